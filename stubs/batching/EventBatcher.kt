// Stand-in for an outside SDK's event batcher under shrunk names (merged into the app's DispatchRunnable
// kind 10; the SDK is not served): events are buffered with the batch context, and the flush task posted on
// the handler hands the buffered events to the sink.
package batching

import android.os.Handler
import tracking.TrackedEvent

class EventBuffer {
    private val events = ArrayList<Pair<TrackedEvent, Any?>>()

    fun add(event: TrackedEvent, context: Any?) {
        events.add(event to context)
    }

    fun drain(): List<Pair<TrackedEvent, Any?>> {
        val drained = ArrayList(events)
        events.clear()
        return drained
    }
}

class EventBatcher(
    val handler: Handler,
    val batchContext: Any?,
    private val sink: (List<Pair<TrackedEvent, Any?>>) -> Unit
) {
    val buffer = EventBuffer()

    val flushTask = Runnable {
        val events = synchronized(buffer) { buffer.drain() }
        if (events.isNotEmpty()) sink(events)
    }

    companion object {
        val flushDelay: Long = 1000L
    }
}
