package com.telrofen.welcome_sdk.ui.camera

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.ui.BaseActivity
import j00.Logs

/**
 * The camera screens' base. The capture itself (preview, frames) is not part of this class.
 */
abstract class CameraActivity : BaseActivity() {

    /** The module's video stream, injected (CameraActivity_MembersInjector). */
    @JvmField
    var videoStreamingManager: com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager? = null

    companion object {
        /**
         * A step posted for the camera screen (DispatchRunnable kind 19): it runs only while the
         * screen is still up, so a step that arrives after the screen closed does nothing.
         */
        @JvmStatic
        fun H(activity: CameraActivity, runnable: Runnable) {
            if (!activity.isFinishing && !activity.isDestroyed) {
                runnable.run()
            }
        }

        // The screen's Rx callbacks (ResponseHandlerAdapter kinds 0-2): errors are logged, as the
        // sibling screens' are; a success needs no follow-up on the screen.
        @JvmStatic
        fun C(throwable: Throwable) {
            Logs.error(throwable)
        }

        @JvmStatic
        fun A(response: ResponseSuccess) {
        }

        @JvmStatic
        fun F(throwable: Throwable) {
            Logs.error(throwable)
        }

        // ActionRunner kind 2 and IndexedRunnable kinds 18-20: the screen's completion actions;
        // nothing follows them.
        @JvmStatic
        fun onCaptureActionCompleted(activity: CameraActivity) {
        }

        @JvmStatic
        fun onActionComplete() {
        }

        @JvmStatic
        fun onActionFinished() {
        }

        // ComponentActionRunnable kind 2: the screen's action on a create() source's emitter. No code here builds
        // that kind and its body is not in this screen: nothing is done with the emitter.
        @JvmStatic
        fun handleSessionCallback(activity: CameraActivity, emitter: reactive.SessionCallbackHolder) {
        }
    }
}
