package workflow

import io.reactivex.rxjava3.core.CompletableEmitter

/**
 * Holds the handle of a completion that ActionDispatcher mode 13 completes.
 */
internal interface CompletionOwner {
    val handle: CompletableEmitter
}
