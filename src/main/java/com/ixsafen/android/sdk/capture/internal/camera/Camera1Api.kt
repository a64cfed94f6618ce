package com.ixsafen.android.sdk.capture.internal.camera

import timber.log.Timber

/**
 * The capture screens' camera on the platform's first camera API. Only the step that the merged
 * dispatcher calls is here.
 */
class Camera1Api {

    companion object {
        /** A failure of the camera's stream (SwitchDispatcher's default accept branch): logged. */
        @JvmStatic
        fun c(error: Throwable) {
            Timber.e(error)
        }
    }
}
