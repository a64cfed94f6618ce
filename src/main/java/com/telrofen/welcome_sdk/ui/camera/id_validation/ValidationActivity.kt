package com.telrofen.welcome_sdk.ui.camera.id_validation

import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.core.Single
import j00.Logs

/**
 * The ID capture screen (front, back or passport, from its intent's document type).
 */
class ValidationActivity : BaseValidationActivity() {

    /** The camera screen's name for the side it captures (as IdCaptureAnalytics names them). */
    override val screenName: ScreenName
        get() = when (documentType) {
            DocumentType.FRONT_ID -> ScreenName.FRONT_ID_CAMERA_CAPTURE
            DocumentType.PASSPORT -> ScreenName.PASSPORT_CAMERA_CAPTURE
            DocumentType.BACK_ID -> ScreenName.BACK_ID_CAMERA_CAPTURE
            else -> ScreenName.VALIDATION
        }

    override val module: Modules = Modules.ID

    /** The screen's subscriptions (ValidationActivity$1 adds the capture-environment test to it). */
    @JvmField
    val compositeDisposable = CompositeDisposable()

    /** Whether camera frames may be streamed; set once the capture environment was tested. */
    private var frameStreamingAllowed = false

    fun setFrameStreamingAllowed(allowed: Boolean) {
        frameStreamingAllowed = allowed
    }

    /** The capture step this screen is in, from the document type it captures. */
    fun getValidationPhase(): ValidationPhase = when (documentType) {
        DocumentType.FRONT_ID -> ValidationPhase.SCAN_ID_FRONT
        DocumentType.BACK_ID -> ValidationPhase.SCAN_ID_BACK
        DocumentType.PASSPORT -> ValidationPhase.SCAN_PASSPORT
        else -> ValidationPhase.SCAN_DOCUMENT
    }

    override fun safeOnDestroy() {
        compositeDisposable.clear()
        super.safeOnDestroy()
    }

    /** The capture-environment test that ValidationActivity$1 (the enter-transition listener) runs. */
    interface CaptureTester {
        fun getIdealCaptureEnvironmentTestSingle(): Single<Int>
    }

    /** Told by ValidationActivity$1 once the capture environment was tested. */
    interface CaptureListener {
        fun onIdealCaptureEnvironmentFound()
    }

    /** Set by whoever runs the environment test on this screen; ValidationActivity$1 needs both. */
    var idealCaptureTester: CaptureTester? = null
    var idealCaptureListener: CaptureListener? = null

    companion object {
        // The screen's Rx error callbacks (ResponseHandlerAdapter kinds 19 and 23).
        @JvmStatic
        fun W(throwable: Throwable) {
            Logs.error(throwable)
        }

        @JvmStatic
        fun l0(throwable: Throwable) {
            Logs.error(throwable)
        }

        @JvmStatic
        fun getCaptureTester(activity: ValidationActivity): CaptureTester =
            checkNotNull(activity.idealCaptureTester) { "no capture tester set on the validation screen" }

        @JvmStatic
        fun getCaptureListener(activity: ValidationActivity): CaptureListener =
            checkNotNull(activity.idealCaptureListener) { "no capture listener set on the validation screen" }

        // Merged-dispatcher targets of the screen's former timer and action lambdas (ResponseHandlerAdapter kinds 18, 20,
        // 22; ResponseMapper2 kinds 6, 7; IndexedRunnable 27 and default; ComponentActionRunnable 4). No code here builds
        // those kinds any more, and their bodies are not in this screen: each does nothing with its value (a mapper hands
        // the value on).
        @JvmStatic
        fun v0(tick: Long?) {
        }

        @JvmStatic
        fun Z(tick: Long?) {
        }

        @JvmStatic
        fun e0(tick: Long?) {
        }

        @JvmStatic
        fun s0(tick: Long?): Any? = tick

        @JvmStatic
        fun a0(tick: Long?): Any? = tick

        @JvmStatic
        fun onActionComplete() {
        }

        @JvmStatic
        fun onActionFinished() {
        }

        // ValidationClickListener kinds 0-3: back asks to leave, as the back key does; the other buttons'
        // bodies are not in this screen, so nothing follows them.
        @JvmStatic
        fun onBackClick(activity: ValidationActivity, view: android.view.View) {
            activity.onBackPressed()
        }

        @JvmStatic
        fun onRetryClick(activity: ValidationActivity, view: android.view.View) {
        }

        @JvmStatic
        fun onNextClick(activity: ValidationActivity, view: android.view.View) {
        }

        @JvmStatic
        fun onSkipClick(activity: ValidationActivity, view: android.view.View) {
        }

        // ValidationCallbackConsumer: the screen's timers' ticks; nothing follows them here.
        @JvmStatic
        fun onProgress(activity: ValidationActivity, tick: Long?) {
        }

        @JvmStatic
        fun onError(activity: ValidationActivity, tick: Long?) {
        }

        @JvmStatic
        fun onCancel(activity: ValidationActivity, tick: Long?) {
        }

        @JvmStatic
        fun onTimeout(activity: ValidationActivity, tick: Long?) {
        }

        @JvmStatic
        fun onSuccess(activity: ValidationActivity, tick: Long?) {
        }

        @JvmStatic
        fun onFailure(activity: ValidationActivity, tick: Long?) {
        }

        // ValidationTaskRunnable, ValidationActionRunnable kinds 0 and 1, VideoStreamingTask's default kind: the
        // screen's posted steps; their bodies are not in this screen, so nothing follows them.
        @JvmStatic
        fun applyResult(activity: ValidationActivity, first: Int, second: Int) {
        }

        @JvmStatic
        fun applyFallback(activity: ValidationActivity, first: Int, second: Int) {
        }

        @JvmStatic
        fun uploadVideo(activity: ValidationActivity, transition: androidx.transition.u0_2?, enabled: Boolean) {
        }

        @JvmStatic
        fun timeout() {
        }

        @JvmStatic
        fun handleDocumentType(activity: ValidationActivity, documentType: DocumentType) {
        }
    }
}
