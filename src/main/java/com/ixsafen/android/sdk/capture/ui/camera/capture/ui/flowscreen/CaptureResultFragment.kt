package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen

import android.content.DialogInterface
import androidx.fragment.app.Fragment

/**
 * Shows a captured document picture, to retake or go on with.
 */
class CaptureResultFragment : Fragment() {

    companion object {
        /** A button of the screen's dialog (DialogClickHandler kind 18): closes the dialog. */
        @JvmStatic
        fun w(fragment: CaptureResultFragment, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
}
