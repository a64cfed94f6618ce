package com.telrofen.welcome_sdk.commons.ui.events

import androidx.lifecycle.Lifecycle
import com.telrofen.welcome_sdk.commons.FragmentResult
import com.telrofen.welcome_sdk.commons.RxLifecycleObserver
import com.telrofen.welcome_sdk.commons.operators.ObservableTransformers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class UiEventsBus(
    private val lifecycleObserver: RxLifecycleObserver
) {

    /**
     * Events enter only through dispatch; readers see the bus through hide(), never the bus
     * itself.
     */
    private val bus: PublishSubject<UiEvent> = PublishSubject.create()

    fun dispatch(event: UiEvent) {
        bus.onNext(event)
    }

    // The lifecycle is mapped to true on ON_RESUME and false on every other event
    private fun safeUiEvents(): Observable<UiEvent> = bus.hide()
        .compose(
            ObservableTransformers.applyFilter(lifecycleObserver.observe().map {
                it == Lifecycle.Event.ON_RESUME
            })
        )

    /**
     * Only FragmentResult events pass here; other UiEvent subtypes dispatched on this bus are
     * dropped from this stream.
     */
    fun fragmentResults(): Observable<FragmentResult> =
        safeUiEvents().ofType(FragmentResult::class.java)

    companion object {
        // FunctionDispatcher apply kind 0: the emitted value through the captured function.
        @JvmStatic
        fun applyFilter(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)
    }
}
