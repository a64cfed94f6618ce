/*
 * Handles incoming plugin messages by passing the payload to TmxProfiler, or by cancelling the
 * caller's deferred when there is no payload.
 */
package solnedor

import app.lorlario.ValueHolder
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred

class TmxPayloadHandler(val profiler: TmxProfiler) :
    (ValueHolder, String, String, String?, CompletableDeferred<String>?) -> Unit {
    override fun invoke(
        valueHolder: ValueHolder,
        ignored1: String,
        ignored2: String,
        data: String?,
        callback: CompletableDeferred<String>?
    ) {
        // With no deferred there is nobody to answer, so the message is dropped.
        callback ?: return

        if (data == null) {
            callback.cancel(CancellationException("Missing payload with sessionId"))
            return
        } else {
            // The profiler reads the sessionId and completes the callback later.
            profiler.startSolneDor(callback, data)
        }
    }
}
