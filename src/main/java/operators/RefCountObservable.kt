package operators

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.observables.ConnectableObservable

/**
 * The refCount operator: [source] is connected while at least one observer is subscribed.
 */
class RefCountObservable<T : Any>(val source: ConnectableObservable<T>) : Observable<T>() {

    private val counted: Observable<T> = source.refCount()

    override fun subscribeActual(observer: Observer<in T>) {
        counted.subscribe(observer)
    }
}
