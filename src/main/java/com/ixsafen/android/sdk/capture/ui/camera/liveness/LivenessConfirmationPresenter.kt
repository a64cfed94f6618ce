package com.ixsafen.android.sdk.capture.ui.camera.liveness

import timber.log.Timber

/**
 * The presenter of the liveness confirmation screen.
 */
class LivenessConfirmationPresenter {
    companion object {
        /** The countdown ended (ActionDispatcher mode 10): logged. */
        @JvmStatic
        fun f(presenter: LivenessConfirmationPresenter) {
            Timber.d("Liveness confirmation countdown ended")
        }

        /** A countdown step (DispatchAdapter as a Function): what is left of count after tick ticks. */
        @JvmStatic
        fun e(count: Int, tick: Long): Any = count - tick

        /** A countdown step reached the screen (CallbackAdapter's default accept): logged. */
        @JvmStatic
        fun c(presenter: LivenessConfirmationPresenter, messages: List<*>, index: Int, left: Int?) {
            Timber.d("Liveness confirmation countdown: %s left", left)
        }
    }
}
