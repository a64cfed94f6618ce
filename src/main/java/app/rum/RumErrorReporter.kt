/*
 * Reports a failed RUM operation through the core's internal logger, then passes the frustration
 * event tracker registered for this core, if there is one, to a consumer. The tracker is looked up
 * once, at construction, so a tracker registered later is not seen by this instance.
 */
package app.rum

import callbacks.IndexedCallback

class RumErrorReporter(
    sdkCore: ee.a_2,
    private val rumDataWriter: de.a_2,
    private val eventType: de.c_2,
    private val eventSource: (Any?) -> Any?,
) {

    val sdkCore: be.d_2 = sdkCore

    private val eventTracker: frustration.EventTracker? =
        (xf.b_2.a[sdkCore] as? frustration.EventTracker)

    private var defaultConsumer: (frustration.EventTracker) -> Unit = NoOpEventConsumer
    private var eventConsumer: (frustration.EventTracker) -> Unit = defaultConsumer

    fun reportError (throwable: Exception?) {

        tp.a_2.U(
            sdkCore.i(),
            zd.b_2.ERROR,
            buildList {
                add(zd.c_2.USER)

                if (throwable != null)
                    add(zd.c_2.TELEMETRY)
            },
            RumMessages.reportFailed,
            throwable
        )

        // If the lookup did not yield a frustration.EventTracker, nothing further runs.
        eventTracker?.run {

            // While the no-op consumer is still in place, a maintainer warning is logged on each
            // report, and the consumer is invoked anyway.
            if (defaultConsumer == NoOpEventConsumer) {
                tp.a_2.V(
                    sdkCore.i(),
                    zd.b_2.WARN,
                    zd.c_2.MAINTAINER,
                    RumMessages.defaultConsumerWarning,
                    null,
                    false
                )

            }

            defaultConsumer.invoke(this)
        }
    }

    fun registerRumListener() {
        val feature = (sdkCore.f("rum"))

        feature?.let {

            // The callback is tied to this reporter with index 11 and is registered only when the
            // core returns a rum feature; otherwise the call does nothing.
            lq.b_2.g2(it, IndexedCallback(this, 11))
        }

   }

}
