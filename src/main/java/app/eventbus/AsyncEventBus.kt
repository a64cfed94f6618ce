package app.eventbus

import app.eventbus2.ForwardingStickyEventBus
import app.eventbus2.StickyEventBus
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor

class AsyncEventBus(
    bus: StickyEventBus,
    executor: ScheduledThreadPoolExecutor
) : ForwardingStickyEventBus(bus) {

    /**
     * Exposed only as ExecutorService, so callers cannot use the scheduling methods of the pool
     * passed in.
     */
    val executor: ExecutorService = executor

    override fun postSticky(event: Any) {
        runOnExecutor(event) { super.postSticky(event) }
    }

    override fun post(event: Any) {
        // Here the annotation is read from the posted event's class, which decides whether
        // posting runs inline or on the executor.
        runOnExecutor(event) { super.post(event) }
    }

    // Events whose class is annotated with @Dispatched run on the calling thread, all others on the executor.
    fun runOnExecutor(event: Any, action: () -> Unit) {
        if (event.javaClass.isAnnotationPresent(Dispatched::class.java)) {
            action()
        } else {
            executor.execute { action() }
        }
    }
}
