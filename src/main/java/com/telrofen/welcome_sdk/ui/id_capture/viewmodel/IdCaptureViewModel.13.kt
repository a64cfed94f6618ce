package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import androidx.compose.ui.graphics.asImageBitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.id_capture.AudioPermissionHandler
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureFrameLogger
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import px.f0_2
import px.q1_2

class IdCaptureViewModel(
    internal val repository: IdCaptureRepository,
    private val incodeCamera: IncodeCamera<DocumentAnalysisEvent>,
    private val screenRecordingInitializer: ScreenRecordingInitializer,
    internal val idType: IdScan.IdType,
    private val idScan: IdScan,
    internal val activityActionsHandler: ActivityActionsHandler,
    private val audioPermissionHandler: AudioPermissionHandler,
    internal val idCaptureAnalytics: IdCaptureAnalytics,
    private val captureResultHolder: CaptureResultHolder,
    private val dispatcherIo: CoroutineDispatcher,
    private val frameLogger: IdCaptureFrameLogger,
    private val launchContext: f0_2
) : ViewModel() {

    private var job: q1_2? = null

    /**
     * Waits for the captured bitmap, analyzes it when the capture was manual,
     * shows the analyzing state, logs the frame and uploads the document
     * while the analyzing progress is shown.
     */
    fun startDocumentUpload() {
        viewModelScope.launch(launchContext) {
            cancelAutoCaptureExpirationTimer()
            val bitmap = captureResultHolder.getCaptureRequired()
            val isManualCaptureRejected = if (captureResultHolder.isManualCapture()) {
                val result = frameAnalyzerWrapper.getFrameAnalyzer()?.processBitmap(bitmap)
                captureResultHolder.setManualCaptureResult(result)
                result !is DocumentAnalysisEvent.CaptureCandidate
            } else {
                false
            }

            val croppedBitmap = captureResultHolder.getCaptureRequired(true)

            showAnalyzingState(isManualCaptureRejected, croppedBitmap.asImageBitmap(), captureResultHolder.autoCaptureResult?.captureInfo?.isVertical ?: false)

            frameLogger.addFrameLogAndSendConditionally(documentType, captureResultHolder.captureInfo() ?: throw IllegalArgumentException(), captureResultHolder.finalEvent() ?: throw IllegalArgumentException())

            val result = async(dispatcherIo) { handleUpload(bitmap) }
            simulateAnalyzingAnimationProgress(result)
            handleIdScanResult(result.await())
        }
    }
}
