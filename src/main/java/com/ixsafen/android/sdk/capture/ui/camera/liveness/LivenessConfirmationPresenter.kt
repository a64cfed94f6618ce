package com.ixsafen.android.sdk.capture.ui.camera.liveness

/**
 * The presenter of the liveness confirmation screen.
 */
class LivenessConfirmationPresenter {
    companion object {
        /** A countdown step (DispatchAdapter as a Function): what is left of count after tick ticks. */
        @JvmStatic
        fun e(count: Int, tick: Long): Any = count - tick
    }
}
