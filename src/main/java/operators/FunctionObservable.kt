package operators

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Function

/**
 * Kind 3 is the publish operator with a selector: [mapper] gets one shared stream of [source]'s
 * items and returns the stream to emit. Any other kind is the map operator: every item of
 * [source] is passed through [mapper].
 */
class FunctionObservable<T : Any, R : Any>(
    val source: ObservableSource<T>,
    val mapper: Function<in T, out R>,
    val kind: Int,
) : Observable<R>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: Observer<in R>) {
        when (kind) {
            3 -> Observable.wrap(source)
                .publish(mapper as Function<in Observable<T>, out ObservableSource<R>>)
                .subscribe(observer)
            else -> Observable.wrap(source).map(mapper).subscribe(observer)
        }
    }
}
