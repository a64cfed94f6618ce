package completion

import io.reactivex.rxjava3.core.CompletableEmitter

/**
 * Completes the handle of a waiting completion.
 */
object CompletionHandles {
    @JvmStatic
    fun complete(handle: CompletableEmitter) {
        handle.onComplete()
    }
}
