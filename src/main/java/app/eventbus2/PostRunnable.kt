package app.eventbus2

import ioc.IocProvider

/**
 * A delayed post when its time comes: posts the event through the poster.
 */
class PostRunnable(
    private val poster: DelayedPoster,
    val delayedPost: DelayedPost,
    private val event: Any,
) : Runnable {
    override fun run() {
        poster.post(event)
    }
}

/**
 * The handle of one delayed post, which DelayedPoster keeps its future under.
 */
fun IocProvider.buildDelayedPost(): DelayedPost = DelayedPost()
