/*
 * Wraps one shared publish() of source and forwards connect, reset and subscribe to it, so all
 * observers see the same upstream items.
 */
package operators

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.observables.ConnectableObservable

/**
 * The publish operator: one subscription to [source], shared by every observer, made on connect.
 */
class PublishedObservable<T : Any>(val source: ObservableSource<T>) : ConnectableObservable<T>() {

    /**
     * This is built once per instance. Observers that subscribe before connect get items only from
     * connect on.
     */
    private val published: ConnectableObservable<T> = Observable.wrap(source).publish()

    override fun connect(connection: Consumer<in Disposable>) {
        published.connect(connection)
    }

    override fun reset() {
        published.reset()
    }

    override fun subscribeActual(observer: Observer<in T>) {
        published.subscribe(observer)
    }
}
