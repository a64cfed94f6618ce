/*
 * Bridges an event bus into Rx. The object registers itself on the bus, and each event its
 * Subscribe handler receives is pushed into a BehaviorSubject. The latest event is readable
 * through value. create builds one for the reified type and returns only the inner subject.
 */
package io.reactivex

import android.util.Log
import androidx.annotation.Keep
import app.eventbus2.EventBusBase
import app.eventbus2.GenericSubscriber
import app.eventbus2.Subscribe
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

@Keep
class SdkUtilsRxSourceSubject<T : Any>(eventBus: EventBusBase, clazz: Class<T>) :
    GenericSubscriber<T>(clazz) {
    private var subject: Subject<T> = BehaviorSubject.create<T>()

    init {
        // The subject field is declared above this block, so it exists before the bus can deliver
        // events.
        eventBus.register(this)
        subject.doOnError { Log.w(clazz.simpleName, it) }.subscribe()
    }

    override fun equals(other: Any?): Boolean {
        return this === other
    }

    val value: T?
        get() = (subject as BehaviorSubject<T>).value

    override fun hashCode(): Int {
        return subject.hashCode()
    }

    private fun onNext(event: T) {
        subject.onNext(event)
    }

    @Subscribe
    fun on(event: T) {
        onNext(event)
    }

    fun subject(): Subject<T> {
        return subject
    }

    @Keep
    companion object {

        @JvmStatic
        @Keep
        inline fun <reified B : Any> create(eventBus: EventBusBase): Subject<B> {
            return SdkUtilsRxSourceSubject(eventBus, B::class.java).subject()
        }
    }
}
