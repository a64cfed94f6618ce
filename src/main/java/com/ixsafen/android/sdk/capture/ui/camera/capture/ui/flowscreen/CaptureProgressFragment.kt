package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen

import androidx.fragment.app.Fragment
import timber.log.Timber

/**
 * The capture's progress screen. Only the step that the merged dispatcher calls is here.
 */
class CaptureProgressFragment : Fragment() {

    companion object {
        /** A progress tick for the capture step named text (CallbackAdapter kind 4): logged. */
        @JvmStatic
        fun u(fragment: CaptureProgressFragment, text: String, code: Int, tick: Long?) {
            Timber.d("Capture progress %s (%d): %s", text, code, tick)
        }
    }
}
