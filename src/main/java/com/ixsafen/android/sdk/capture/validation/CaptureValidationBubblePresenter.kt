package com.ixsafen.android.sdk.capture.validation

import callbacks.CallbackAdapter
import com.ixsafen.android.sdk.capture.utils.Visibility
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Turns the bubble's visibility commands into the visibility its view shows.
 */
class CaptureValidationBubblePresenter {

    interface View {
        fun renderVisibility(visibility: Visibility)
    }

    companion object {
        /** The error consumer of the visibility stream (WorkflowCallbackDispatcher registry 7). */
        @JvmStatic
        fun b(throwable: Throwable) {
            Timber.e(throwable)
        }

        /** A command applied at once (WorkflowCallbackDispatcher registry 5). */
        @JvmStatic
        fun f(command: CaptureValidationBubble.VisibilityCommand): Observable<Any> =
            Observable.just(command.visibility)

        /**
         * A command applied after its delay (WorkflowCallbackDispatcher registry 6): the timer's
         * tick maps to the visibility (CallbackAdapter kind 21).
         */
        @JvmStatic
        fun a(command: CaptureValidationBubble.VisibilityCommand): Observable<Any> =
            Observable.timer(command.delayMillis, TimeUnit.MILLISECONDS)
                .map(CallbackAdapter(command.visibility, 21))

        /** The visibility a delayed command ends with, once its timer fires. */
        @JvmStatic
        fun c(visibility: Visibility, tick: Long): Visibility = visibility
    }
}
