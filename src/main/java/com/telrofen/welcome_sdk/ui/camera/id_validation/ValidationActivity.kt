package com.telrofen.welcome_sdk.ui.camera.id_validation

import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase
import disposables.CompositeDisposable2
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
    val compositeDisposable = CompositeDisposable2(0)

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
    }
}
