package ie

import core.RemoveContinuation

/**
 * The scope of one registered feature: b is the feature itself.
 */
class o_2(@JvmField val b: RemoveContinuation) {
    /** sendEvent: the event goes to the feature when it takes events; others ignore it. */
    fun a(event: Any) {
        (b as? core.FeatureEventReceiver)?.onReceive(event)
    }
}
