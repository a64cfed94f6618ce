package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.OpenTokBinder
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureFrameLogger
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import px.d0_2
import zy.a_2

class IdCaptureViewModel(
    private val screenRecordingInitializer: ScreenRecordingInitializer,
    private val idType: IdScan.IdType,
    private val idScan: IdScan,
    private val camera: IncodeCamera<DocumentAnalysisEvent>,
    private val repository: IdCaptureRepository,
    private val activityActionsHandler: ActivityActionsHandler,
    private val analytics: IdCaptureAnalytics,
    private val captureResultHolder: CaptureResultHolder,
    private val captureKitContext: d0_2,
    private val openTokBinder: OpenTokBinder,
    private val frameLogger: IdCaptureFrameLogger,
) : ViewModel() {

    private val _state = MutableStateFlow<IdCaptureViewState?>(null)
    val state: StateFlow<IdCaptureViewState?> = _state

    private var captureFlag = false
    private var processingFlag = false

    // Collects the filtered document analyzer events on the capture context for the lifetime of the view model.
    private fun processAnalyzerCaptures() {
        viewModelScope.launch(captureKitContext) {
            a_2.G(documentAnalyzerEvents().filter { it != null })
                .filter { !captureFlag }
                .collect { processCapture(it) }
        }
    }

    fun onEvent(e: IdCaptureUiEvent) {
        analytics.handleCaptureUiEvent(e)
        if (e == IdCaptureUiEvent.HelpClicked) {
            onHelpClicked()
            return
        }
        if (e == IdCaptureUiEvent.HelpCloseClicked) {
            onHelpCloseClicked()
            return
        }
        if (e == IdCaptureUiEvent.HelpScanClicked) {
            onHelpScanClicked()
            return
        }
        if (e == IdCaptureUiEvent.HelpManualScanClicked) {
            onHelpManualScanClicked()
            return
        }
        if (e == IdCaptureUiEvent.ManualCaptureClicked) {
            onManualCaptureClicked()
            return
        }
        if (e == IdCaptureUiEvent.ContinueClicked) {
            onContinueClicked()
            return
        }
        if (e == IdCaptureUiEvent.RetakeScanClicked) {
            onRetakeScanClicked()
            return
        }
        if (e == IdCaptureUiEvent.ScanTheBackClicked) {
            onScanTheBackClicked()
            return
        }
        if (e == IdCaptureUiEvent.ScanTheFrontClicked) {
            onScanTheFrontClicked()
            return
        }
        if (e == IdCaptureUiEvent.RetryClicked) {
            onRetryClicked()
            return
        }
        if (e is IdCaptureUiEvent.SmallScreenDeviceDetected) {
            onSmallScreenDeviceDetected()
        }
    }

    companion object
}
