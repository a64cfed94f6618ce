/*
 * Turns the callbacks of one Lifecycle into a stream of Lifecycle.Event values that subscribers
 * receive through observe(). The first observe() registers this object with the lifecycle. Each
 * subscription increments pendingCount through forwardValue and dispatch, and each disposal
 * decrements it through release. When the count reaches zero, dispose() unregisters, completes the
 * current subject and swaps in a fresh one, so a later observe() registers again. The companion's
 * counterA and counterB are shared by all instances and cycle modulo 128.
 */
package com.telrofen.welcome_sdk.commons

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicInteger
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class RxLifecycleObserver(private val lifecycle: Lifecycle) : DefaultLifecycleObserver {

    /**
     * dispose() replaces this subject, so Observables handed out earlier stay tied to the
     * completed one.
     */
    private var events: PublishSubject<Lifecycle.Event> = PublishSubject.create()
    /**
     * Counts live subscriptions across every Observable returned by observe().
     */
    private val pendingCount = AtomicInteger(0)
    /**
     * Prevents adding this observer to the lifecycle more than once per cycle.
     */
    private var subscribed = false

    companion object {
        private var counterA = 0
        private var counterB = 1

        // The key pair selects between invoking an action with a value and reading an observer's subscription count.
        @JvmStatic
        fun dispatch(args: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
            // The condition reduces bit by bit to i + i1, with 32-bit wraparound, so i2 has no
            // effect. forwardValue passes 343353026 and -343353026, which sum to 0, so dispatch
            // runs the action. getCounterProviderInteger passes -281124820 and 281124821, which
            // sum to 1, so dispatch reads the counter.
            val i3 = i.inv()
            val i4 = i1.inv()
            val i5 = i2.inv()
            val result: Any?
            if (((i or i4 or i2).inv() or (i1 or (i3 or i5)).inv()) * 210 +
                (((i4 or i5).inv() or (i3 or i2).inv()) * 210 + ((i3 or i4).inv() * 210 + (i1 * -209 + i * -209))) != 1
            ) {
                @Suppress("UNCHECKED_CAST")
                val function = args[0] as (Any?) -> Unit
                val value = args[1]
                counterB = (counterA + 69) % 128
                function.invoke(value)
                counterA = (counterB + 39) % 128
                result = null
            } else {
                result = readCounter(args)
            }
            return result
        }

        private fun readCounter(args: Array<Any?>): Any {
            // Returns the AtomicInteger itself rather than a snapshot, so callers change the live
            // count.
            val observer = args[0] as RxLifecycleObserver
            val i = counterA + 125
            var i1 = i % 128
            counterB = i1
            val i2 = i % 2
            val count = observer.pendingCount
            if (i2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            i1 += 113
            counterA = i1 % 128
            return count
        }

        private fun unsubscribe(observer: RxLifecycleObserver) {
            val ic = counterB + 41
            counterA = ic % 128
            if (ic % 2 != 0) {
                observer.pendingCount.decrementAndGet()
                throw NullPointerException()
            }
            // Only the decrement that brings the count to exactly zero triggers dispose().
            val stay = observer.pendingCount.decrementAndGet() == 0
            if (stay) {
                observer.dispose()
            }
            val next = counterB + 125
            counterA = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        @JvmStatic
        fun release(observer: RxLifecycleObserver) {
            // Called from doOnDispose on each Observable returned by observe().
            unsubscribe(observer)
        }

        private fun emmitValue(actionFunction: (Any?) -> Unit, value: Any?) {
            // The key pair sums to 0, so dispatch invokes actionFunction with value. The time
            // value only fills the third argument, which dispatch ignores.
            dispatch(arrayOf<Any?>(actionFunction, value), 343353026, -343353026, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun forwardValue(actionFunction: (Any?) -> Unit, value: Any?) {
            emmitValue(actionFunction, value)
        }

        @JvmStatic
        fun getCounterProviderInteger(receiver0: RxLifecycleObserver): AtomicInteger {
            // The key pair sums to 1, so dispatch returns readCounter's result, which is this
            // observer's pendingCount.
            return dispatch(
                arrayOf<Any?>(receiver0), -281124820, 281124821,
                System.currentTimeMillis().toInt()
            ) as AtomicInteger
        }
    }

    fun observe(): Observable<Lifecycle.Event> {
        val i = counterB + 83
        counterA = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        // Lifecycle brings a newly added observer up to its current state at once. Those catch-up
        // events are emitted on the subject before any subscriber is attached, so a PublishSubject
        // does not deliver them.
        if (!subscribed) {
            lifecycle.addObserver(this)
            subscribed = true
        }
        // hide() exposes the subject only as an Observable, so callers cannot push events into it.
        val hidden = events.hide()
        // Runs at subscribe time through forwardValue and increments the live count. The
        // Disposable passed in as the value is ignored.
        val onSubscribe: (Any?) -> Unit = {
            getCounterProviderInteger(this).incrementAndGet()
        }
        // doOnDispose runs only when a subscriber disposes. A subscription that ends by completion
        // does not decrement pendingCount.
        val observable2 = hidden
            .doOnSubscribe { forwardValue(onSubscribe, it) }
            .doOnDispose { release(this) }

        counterB = (counterA + 95) % 128
        return observable2
    }

    fun dispose() {
        val exit = counterA + 55
        counterB = exit % 128
        val freshEvents: PublishSubject<Lifecycle.Event>
        if (exit % 2 == 0) {
            lifecycle.removeObserver(this)
            subscribed = false
            // Completing the old subject ends every Observable returned before this call. The
            // fresh subject and the zeroed count then start a new cycle.
            events.onComplete()
            freshEvents = PublishSubject.create()
        } else {
            lifecycle.removeObserver(this)
            subscribed = false
            events.onComplete()
            freshEvents = PublishSubject.create()
        }
        events = freshEvents
        pendingCount.set(0)
    }

    /**
     * Each callback forwards its event to the current subject. With no subscribers, a
     * PublishSubject drops the event.
     */
    override fun onCreate(owner: LifecycleOwner) {
        counterA = (counterB + 21) % 128
        super.onCreate(owner)
        events.onNext(Lifecycle.Event.ON_CREATE)
        counterB = (counterA + 101) % 128
    }

    override fun onStart(owner: LifecycleOwner) {
        val i = counterA + 107
        counterB = i % 128
        if (i % 2 == 0) {
            super.onStart(owner)
            events.onNext(Lifecycle.Event.ON_START)
            throw NullPointerException()
        }
        super.onStart(owner)
        events.onNext(Lifecycle.Event.ON_START)
        counterA = (counterB + 99) % 128
    }

    override fun onResume(owner: LifecycleOwner) {
        val plus = counterA + 61
        counterB = plus % 128
        if (plus % 2 == 0) {
            super.onResume(owner)
            events.onNext(Lifecycle.Event.ON_RESUME)
            throw NullPointerException()
        }
        super.onResume(owner)
        events.onNext(Lifecycle.Event.ON_RESUME)
        counterA = (counterB + 77) % 128
    }

    override fun onPause(owner: LifecycleOwner) {
        val i = counterB + 9
        counterA = i % 128
        if (i % 2 != 0) {
            super.onPause(owner)
            events.onNext(Lifecycle.Event.ON_PAUSE)
            throw ArithmeticException("/ by zero")
        } else {
            super.onPause(owner)
            events.onNext(Lifecycle.Event.ON_PAUSE)
        }
        val i1 = counterB + 103
        counterA = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        counterA = (counterB + 37) % 128
        super.onStop(owner)
        events.onNext(Lifecycle.Event.ON_STOP)
        val i = counterB + 113
        counterA = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        counterB = (counterA + 33) % 128
        super.onDestroy(owner)
        events.onNext(Lifecycle.Event.ON_DESTROY)
        val i = counterA + 59
        counterB = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }
}
