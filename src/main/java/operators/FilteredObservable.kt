package operators

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Predicate

/**
 * The filter operator: only the items of [source] that [predicate] accepts pass. [kind] tells
 * which call site built it and does not change the work.
 */
class FilteredObservable<T : Any>(
    val source: ObservableSource<T>,
    val predicate: Predicate<in T>,
    val kind: Int,
) : Observable<T>() {
    override fun subscribeActual(observer: Observer<in T>) {
        Observable.wrap(source).filter(predicate).subscribe(observer)
    }
}
