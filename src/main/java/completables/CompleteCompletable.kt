package completables

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable

/**
 * The completable that completes at once.
 */
class CompleteCompletable private constructor() : Completable() {
    override fun subscribeActual(observer: CompletableObserver) {
        EmptyDisposable.complete(observer)
    }

    companion object {
        @JvmField
        val INSTANCE = CompleteCompletable()
    }
}
