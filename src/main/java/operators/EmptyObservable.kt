package operators

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable

/**
 * The empty stream: completes at once and emits nothing.
 */
class EmptyObservable private constructor() : Observable<Any>() {
    override fun subscribeActual(observer: Observer<in Any>) {
        EmptyDisposable.complete(observer)
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyObservable()
    }
}
