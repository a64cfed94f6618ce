package com.telrofen.welcome_sdk.ui.camera

import androidx.fragment.app.Fragment

/**
 * The camera fragments' base. The capture itself (preview, frames) is not part of this class.
 */
abstract class CameraFragment : Fragment() {

    companion object {
        /**
         * A step posted for the camera fragment (DispatchRunnable kind 20): it runs only while the
         * fragment is added to its activity.
         */
        @JvmStatic
        fun C(runnable: Runnable, fragment: CameraFragment) {
            if (fragment.isAdded) {
                runnable.run()
            }
        }
    }
}
