package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The capture's info sheet: "got it" closes it; "learn more" closes it and asks the flow for the
 * full info screen through the fragment result [REQUEST_KEY].
 */
class CaptureInfoFragment : Fragment() {

    companion object {
        const val REQUEST_KEY = "capture_info_result"
        const val KEY_LEARN_MORE = "learn_more"

        @JvmStatic
        fun onGotItClicked(fragment: CaptureInfoFragment, dialog: BottomSheetDialog, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onLearnMoreClicked(fragment: CaptureInfoFragment, dialog: BottomSheetDialog, view: View) {
            dialog.dismiss()
            fragment.setFragmentResult(REQUEST_KEY, Bundle().apply { putBoolean(KEY_LEARN_MORE, true) })
        }

        /** The sheet was cancelled (BaseActivityCancelListener kind 2): it closes, as "got it" does. */
        @JvmStatic
        fun w(fragment: CaptureInfoFragment, dialog: BottomSheetDialog, dialogInterface: DialogInterface) {
            dialog.dismiss()
        }
    }
}
