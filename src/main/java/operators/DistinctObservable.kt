package operators

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.BiPredicate
import io.reactivex.rxjava3.functions.Function

/**
 * The distinctUntilChanged operator: an item passes when its key (from [keySelector]) differs,
 * by [comparer], from the key of the item before it. [kind] tells which call site built it and
 * does not change the work.
 */
class DistinctObservable<T : Any, K : Any>(
    val source: ObservableSource<T>,
    val keySelector: Function<in T, K>,
    val comparer: BiPredicate<in K, in K>,
    val kind: Int,
) : Observable<T>() {
    override fun subscribeActual(observer: Observer<in T>) {
        var hasKey = false
        var lastKey: K? = null
        Observable.wrap(source)
            .filter { item ->
                val key = keySelector.apply(item)
                @Suppress("UNCHECKED_CAST")
                val repeated = hasKey && comparer.test(lastKey as K, key)
                hasKey = true
                lastKey = key
                !repeated
            }
            .subscribe(observer)
    }
}
