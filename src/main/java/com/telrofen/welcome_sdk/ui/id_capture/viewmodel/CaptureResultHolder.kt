package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Bitmap
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * What the capture of one ID side has gathered: the best automatic capture candidate, the manual
 * capture's analysis, and the captured picture that is uploaded.
 */
class CaptureResultHolder {

    var autoCaptureResult: DocumentAnalysisEvent.CaptureCandidate? = null
        private set

    var manualCaptureResult: DocumentAnalysisEvent? = null
        private set

    private var manualCapture = false

    private val capture = MutableStateFlow<Bitmap?>(null)

    /** Keeps the candidate when there is none yet or it is sharper than the one held. */
    fun updateAutoCaptureResultConditionally(candidate: DocumentAnalysisEvent.CaptureCandidate) {
        val current = autoCaptureResult
        if (current == null || candidate.captureInfo.sharpness > current.captureInfo.sharpness) {
            autoCaptureResult = candidate
        }
    }

    @JvmName("autoCaptureResultOrNull")
    fun getAutoCaptureResult(): DocumentAnalysisEvent.CaptureCandidate? = autoCaptureResult

    fun containsAutoCaptureResult(): Boolean = autoCaptureResult != null

    /** The automatic capture's picture. */
    fun updateAutoCapture(bitmap: Bitmap) {
        manualCapture = false
        capture.value = bitmap
    }

    /** The picture the user took with the capture button. */
    fun updateManualCapture(bitmap: Bitmap) {
        manualCapture = true
        capture.value = bitmap
    }

    fun isManualCapture(): Boolean = manualCapture

    fun setManualCaptureResult(result: DocumentAnalysisEvent?) {
        manualCaptureResult = result
    }

    /**
     * The captured picture, waiting for it if it has not arrived yet. The analyzer gives no document
     * bounds to crop to, so the cropped picture is the captured one.
     */
    suspend fun getCaptureRequired(cropped: Boolean = false): Bitmap = capture.filterNotNull().first()

    /** The analysis of the frame that is uploaded: the manual capture's, else the automatic one's. */
    fun finalEvent(): DocumentAnalysisEvent? = manualCaptureResult ?: autoCaptureResult

    fun captureInfo(): DocumentAnalysisEvent.CaptureInfo? = finalEvent()?.captureInfo

    fun clear() {
        autoCaptureResult = null
        manualCaptureResult = null
        manualCapture = false
        capture.value = null
    }
}
