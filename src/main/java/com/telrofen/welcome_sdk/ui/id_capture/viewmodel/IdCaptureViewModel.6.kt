package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import androidx.lifecycle.ViewModel
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.FrameAnalyzerWrapper
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.camera.commons.utils.Side
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import logging.Logs

// This file shows part 6 of the class IdCaptureViewModel. This part holds the
// upload-success path, which updates the capture UI state and chooses the next step.
// Members used here, declared in other parts:
//   private fun updateState(function: (CaptureUiState) -> CaptureUiState)
//   private fun decodeLookupString(s: String, i: Int, i1: Int, z1: Boolean, i2: Int, os: Array<Any?>)
//   private val shouldUseCondenseLayout: Boolean
class IdCaptureViewModel(
    private val camera: IncodeCamera<DocumentAnalysisEvent>,
    private val screenRecordingInitializer: ScreenRecordingInitializer,
    internal val repository: IdCaptureRepository,
    internal val idType: IdScan.IdType,
    private val idScan: IdScan,
    internal val analytics: IdCaptureAnalytics,
    internal val frameAnalyzer: FrameAnalyzerWrapper<DocumentAnalysisEvent>
) : ViewModel() {

    internal lateinit var documentType: DocumentType

    private fun updateStateOnUploadSuccess(result: IdScanResult, cameraSide: Side?) {
        val uptimeMillis = SystemClock.uptimeMillis()
        val os = arrayOfNulls<Any>(1)
        decodeLookupString(
            "",
            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 53,
            294 - TextUtils.lastIndexOf("", '0', 0, 0),
            true,
            12 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            os
        )
        Logs.d(StringBuilder(70).append((os[0] as String).intern()).append(documentType).toString())
        frameAnalyzer.setOnFrameCallback(null)
        analytics.sendUploadComplete(documentType)

        val isSingleSided = result.actualIdType.isSingleSided
        val skipBackId = result.skipBackIdCapture
        val isLastCapture = !isSingleSided &&
                !skipBackId &&
                documentType != DocumentType.BACK_ID &&
                idScan.scanStep == IdScan.ScanStep.BOTH

        if (isLastCapture && Side.BACK != null) {
            return updateState { state ->
                CaptureUiState.SuccessfullyProcessedScanBack(state).copy(
                    captureFrameSpec = state.captureFrameSpec.copy(
                        multiplier = if (shouldUseCondenseLayout) 0.85f else state.captureFrameSpec.multiplier
                    )
                )
            }
        } else if (documentType == DocumentType.FRONT_ID && Side.BACK == null) {
            return updateState { state ->
                CaptureUiState.SuccessfullyProcessedScanFront(state).copy(
                    captureFrameSpec = state.captureFrameSpec.copy(
                        multiplier = if (shouldUseCondenseLayout) 0.85f else state.captureFrameSpec.multiplier
                    )
                )
            }
        } else  {
            return updateState { state ->
                CaptureUiState.SuccessfullyProcessedContinue(state).copy(
                    captureFrameSpec = state.captureFrameSpec.copy(
                        multiplier = if (shouldUseCondenseLayout) 0.85f else state.captureFrameSpec.multiplier
                    )
                )
            }
        }
    }

}
