package com.ixsafen.android.sdk.capture.ui.camera

import androidx.appcompat.app.AppCompatActivity

/**
 * The document capture screen. The camera pipeline is not part of this class.
 */
class CaptureActivity : AppCompatActivity() {

    companion object {
        /**
         * A message posted for the screen (DispatchRunnable kind 26): read out to accessibility
         * services while the screen is up.
         */
        @JvmStatic
        fun m(activity: CaptureActivity, message: String) {
            if (!activity.isFinishing) {
                activity.window.decorView.announceForAccessibility(message)
            }
        }
    }
}
