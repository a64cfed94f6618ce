/*
 * Posts events after a delay in milliseconds and keeps one pending post per tag. All other bus
 * calls go to the wrapped sticky bus. postDelayed first cancels whatever is pending under the tag.
 * schedule then gets a new DelayedPost from futureFactory, gives a PostRunnable to the executor
 * and records the returned future under that post. Both maps change under one lock, which is
 * reentrant, so postDelayed can call removeStickyKey and schedule while holding it.
 */
package app.eventbus2

import app.eventbus.AsyncEventBus
import ioc.IocProvider
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

class DelayedPoster(
    bus: AsyncEventBus,
    private val executor: ScheduledThreadPoolExecutor,
    private val futureFactory: IocProvider,
) : ForwardingStickyEventBus(bus), EventBusKeyed {
    private val lock = Any()
    private val postsByTag = HashMap<String, DelayedPost>()
    private val futuresByPost =
        ConcurrentHashMap<DelayedPost, ScheduledFuture<*>?>()

    /**
     * An unknown tag does nothing; a known tag loses both its entry and its scheduled future.
     */
    override fun removeStickyKey(tag: String) {
        synchronized(lock) {
            val result = postsByTag.remove(tag)

            if (result != null) {
                synchronized(lock) {
                    val future = futuresByPost.remove(result)
                    if (future != null) {
                        // A task that is already running is not interrupted
                        future.cancel(false)
                    }
                }
            }
        }
    }

    override fun postDelayed(o: Any, tag: String, delay: Long) =
        synchronized(lock) {
            removeStickyKey(tag)
            // The new post replaces the tag's entry, so a later removeStickyKey with this tag
            // cancels it.
            return@synchronized schedule(delay, o).also {
                postsByTag[tag] = it
            }
        }

    fun schedule(delay: Long, event: Any): DelayedPost {
        val result = futureFactory.buildDelayedPost()
        val future = executor.schedule(
            PostRunnable(this, result, event),
            delay,
            TimeUnit.MILLISECONDS
        )
        synchronized(lock) { futuresByPost.put(result, future) }
        return result
    }
}
