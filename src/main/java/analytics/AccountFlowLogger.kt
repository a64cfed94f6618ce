/*
 * Wraps event data in an "AccountFlow" Event2 and publishes it to the LogEventSink from CoreIoC,
 * skipping when none is registered.
 */
package analytics

import di.CoreIoC
import events.Event2
import events.LogEventSink

class AccountFlowLogger(@JvmField val coreIoC: CoreIoC) {
    fun trackEvent(eventData: String) {
        val sink = coreIoC.resolve(LogEventSink::class.java)
        val event = Event2("AccountFlow", eventData, "AccountLibrary")
        sink?.publish(event)
    }
}
