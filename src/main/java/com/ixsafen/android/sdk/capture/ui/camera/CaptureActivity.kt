package com.ixsafen.android.sdk.capture.ui.camera

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialog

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

        /** A bottom sheet of the screen was cancelled (BaseActivityCancelListener kind 1): it closes. */
        @JvmStatic
        fun w(activity: CaptureActivity, sheet: BottomSheetDialog, dialog: DialogInterface) {
            sheet.dismiss()
        }
    }
}
