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

    /** The start of the screen's video session (OpenTok): the session it opened. */
    class OpenTokSessionInitResult

    companion object {
        /**
         * The screen's video session started (ConsumerAdapter kind 1); the video stream is not part
         * of this class, so nothing follows.
         */
        @JvmStatic
        fun w(activity: CameraActivity, result: OpenTokSessionInitResult) {
        }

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
        // CameraActivityAction kinds 0 and default: steps posted with a flag and a value; the screen's body for
        // them is not in this class, so nothing follows.
        @JvmStatic
        fun applyFlagAndValue(activity: CameraActivity, flag: Boolean, value: Int) {
        }

        @JvmStatic
        fun handleFlagAndValue(activity: CameraActivity, flag: Boolean, value: Int) {
        }

        // CameraActivityMapper: a float emitted by the camera stream goes on unchanged.
        @JvmStatic
        fun mapFloatValue(activity: CameraActivity, value: Float?): Any? = value

        @JvmStatic
        fun convertFloatValue(activity: CameraActivity, value: Float?): Any? = value

        // CameraActivityMapper's source: nothing here produces its value, so the emitter is left as it is.
        @JvmStatic
        fun subscribeEmitter(activity: CameraActivity, emitter: io.reactivex.rxjava3.core.SingleEmitter<*>) {
        }

        // CameraRunnableAction kinds 0 and 1: the posted step runs.
        @JvmStatic
        fun runAction(runnable: Runnable) {
            runnable.run()
        }

        // CameraStepHandler kinds 0 and 1: errors are logged, as the screen's other callbacks do.
        @JvmStatic
        fun handleError(runnable: Runnable, throwable: Throwable) {
            Logs.error(throwable)
        }

        @JvmStatic
        fun handleSessionCallback(activity: CameraActivity, emitter: reactive.SessionCallbackHolder) {
        }
    }
}
