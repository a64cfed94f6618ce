package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult

/**
 * Shows a captured document picture, to retake or go on with.
 */
class CaptureResultFragment : Fragment() {

    companion object {
        const val REQUEST_KEY = "capture_result"
        const val KEY_RETAKE = "retake"

        /** Retake: the flow takes the picture again (fragment result [REQUEST_KEY], retake true). */
        @JvmStatic
        fun onRetakeClicked(fragment: CaptureResultFragment, view: View) {
            fragment.setFragmentResult(REQUEST_KEY, Bundle().apply { putBoolean(KEY_RETAKE, true) })
        }

        /** Continue: the flow goes on with this picture (retake false). */
        @JvmStatic
        fun onContinueClicked(fragment: CaptureResultFragment, view: View) {
            fragment.setFragmentResult(REQUEST_KEY, Bundle().apply { putBoolean(KEY_RETAKE, false) })
        }

        /** A button of the screen's dialog (DialogClickHandler kind 18): closes the dialog. */
        @JvmStatic
        fun w(fragment: CaptureResultFragment, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
}
