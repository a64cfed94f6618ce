package com.telrofen.welcome_sdk.ui.camera

import androidx.fragment.app.Fragment

/**
 * The camera fragments' base. The capture itself (preview, frames) is not part of this class.
 */
abstract class CameraFragment : Fragment() {

    /**
     * Shows that the camera is being set up again (CameraReconfigurationBlurListener, once the blurred frame is
     * loaded). The base has no such views; a fragment that has them shows them.
     */
    open fun showCameraReconfigurationUi(withBlur: Boolean) {
    }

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

        // CameraRunnableAction's default kind: the posted step runs.
        @JvmStatic
        fun runAction(runnable: Runnable) {
            runnable.run()
        }

        // CameraBitmapCallback: the frame's bitmap is ready; the step waiting for it runs while the fragment is added.
        @JvmStatic
        fun onBitmapReady(fragment: CameraFragment, runnable: Runnable, flag: Boolean, bitmap: android.graphics.Bitmap?) {
            if (fragment.isAdded) {
                runnable.run()
            }
        }

        // ActionRunner kind 3: an action of the fragment completed; nothing follows it.
        @JvmStatic
        fun onFragmentActionCompleted(fragment: CameraFragment) {
        }

        // FunctionDispatcher kinds 13-15: each hands the emitted value to the fragment's callback.
        @JvmStatic
        fun forwardToCallback(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun deliverToCallback(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun relayToCallback(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }
    }
}
