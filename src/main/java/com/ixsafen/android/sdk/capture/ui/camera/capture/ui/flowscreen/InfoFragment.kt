package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen

import android.view.View
import androidx.fragment.app.Fragment

/**
 * The capture's full info screen: back returns to the screen below it, close ends the capture.
 */
class InfoFragment : Fragment() {

    companion object {
        @JvmStatic
        fun onBackClicked(fragment: InfoFragment, view: View) {
            fragment.parentFragmentManager.popBackStack()
        }

        @JvmStatic
        fun onCloseClicked(fragment: InfoFragment, view: View) {
            fragment.requireActivity().finish()
        }
    }
}
