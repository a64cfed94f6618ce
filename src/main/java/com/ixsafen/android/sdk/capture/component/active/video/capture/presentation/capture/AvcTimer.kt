/*
 * Runs a callback on the UI scheduler after a delay in milliseconds, keeping each pending delay in
 * one shared CompositeDisposable so that cancel stops them together.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture

import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.capture.utils.plusAssign
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

internal class AvcTimer(
    private val schedulersProvider: SchedulersProvider
) {
    private val compositeDisposable = CompositeDisposable()

    fun start(milliseconds: Long, callback: () -> Unit) {
        // The delay elapses on the timer scheduler, and only the callback hops to the UI
        // scheduler.
        compositeDisposable += Completable
            .timer(milliseconds, TimeUnit.MILLISECONDS, schedulersProvider.timer)
            .observeOn(schedulersProvider.ui)
            .subscribe(callback::invoke)
    }

    companion object {
        /** A timer ran out: its callback runs (ActionDispatcher mode 5, the `callback::invoke` of [start]). */
        @JvmStatic
        fun a(callback: Function0<*>) {
            callback.invoke()
        }
    }

    fun cancel() {
        // A disposed composite also disposes anything added to it later, so start calls made after
        // cancel never fire.
        compositeDisposable.dispose()
    }
}
