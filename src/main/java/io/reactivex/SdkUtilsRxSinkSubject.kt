/*
 * Subject wrapper that delegates every Observer and query call to an inner BehaviorSubject and
 * posts each value it emits to an event bus. publish runs during construction, so values pushed in
 * through onNext reach the bus. reset swaps in a fresh BehaviorSubject, dropping the last value,
 * and wires it to the given bus.
 */
package io.reactivex

import android.annotation.SuppressLint
import androidx.annotation.Keep
import app.eventbus2.EventBusBase
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

@Keep
open class SdkUtilsRxSinkSubject<T : Any>(eventBus: EventBusBase) : Subject<T>() {
    /**
     * Replaced by reset; observers subscribed to the old subject stay on it and receive nothing
     * from the new one.
     */
    var subject: Subject<T> =
        BehaviorSubject.create()

    init {
        // publish runs before any subclass initializer, so an override may use only the inherited
        // subject.
        publish(eventBus)
    }

    override fun equals(other: Any?): Boolean {
        return this === other
    }

    override fun getThrowable(): Throwable? {
        return subject.throwable
    }

    override fun hasComplete(): Boolean {
        return subject.hasComplete()
    }

    override fun hasObservers(): Boolean {
        return subject.hasObservers()
    }

    override fun hasThrowable(): Boolean {
        return subject.hasThrowable()
    }

    override fun hashCode(): Int {
        return subject.hashCode()
    }

    override fun onComplete() {
        subject.onComplete()
    }

    override fun onError(e: Throwable) {
        subject.onError(e)
    }

    override fun onNext(t: T) {
        subject.onNext(t)
    }

    override fun onSubscribe(d: Disposable) {
        subject.onSubscribe(d)
    }

    @SuppressLint("CheckResult")
    open fun publish(eventBus: EventBusBase) {
        // The Disposable is discarded, so the bus forwarding lasts as long as the subject.
        subject.subscribe { eventBus.post(it) }
    }

    fun reset(eventBus: EventBusBase) {
        subject = BehaviorSubject.create()
        publish(eventBus)
    }

    override fun subscribeActual(observer: Observer<in T>) {
        // Calling the protected subscribeActual compiles because this class sits in package
        // io.reactivex; it delegates straight to the inner subject, bypassing
        // Observable.subscribe.
        subject.subscribeActual(observer)
    }

    @Keep
    companion object {

        @JvmStatic
        @Keep
        fun <B : Any> create(eventBus: EventBusBase): Subject<B> {
            return SdkUtilsRxSinkSubject(eventBus)
        }
    }
}
