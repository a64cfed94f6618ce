package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import androidx.lifecycle.ViewModel
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.FrameAnalyzerWrapper
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.OpenTokBinder
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.id_capture.AudioPermissionHandler
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import kotlin.math.sign
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update
import logging.Logs
import network.NetworkClient

internal class IdCaptureViewModel : ViewModel() {
    
    lateinit var repository: IdCaptureRepository

    private lateinit var incodeCamera: IncodeCamera<DocumentAnalysisEvent>

    private lateinit var screenRecordingInitializer: ScreenRecordingInitializer

    lateinit var idType: IdScan.IdType

    private lateinit var idScan: IdScan

    lateinit var activityActionsHandler: ActivityActionsHandler

    private lateinit var audioPermissionHandler: AudioPermissionHandler

    private lateinit var analytics: IdCaptureAnalytics

    lateinit var openTokBinder: OpenTokBinder

    lateinit var frameAnalyzer: FrameAnalyzerWrapper<DocumentAnalysisEvent>

    private lateinit var stateFlow: MutableStateFlow<CaptureUiState>

    private var runningJob: Job? = null

    companion object

    private suspend fun simulateAnalyzingAnimationProgress(job: Deferred<*>) {
        var simulatedProgress = 0f
        while (job.isActive) {
            simulatedProgress += 0.05f

            updateState {
                it.copy(
                    analyzingDocumentModel = state.value.analyzingDocumentModel?.copy(simulatedProgress = simulatedProgress)
                )
            }

            if (simulatedProgress > 0.6f) {
                // Slow down past 60%: the delay grows with the progress
                delay((simulatedProgress * 2000).toLong() + 1000L)
            } else {
                // Advance quickly at the beginning
                delay(300L)
            }
        }
        updateState {
            it.copy(
                analyzingDocumentModel = state.value.analyzingDocumentModel?.copy(simulatedProgress = 1f)
            )
        }
        delay(300L)
    }

    private fun isStreamingReady(): Boolean = (screenRecordingInitializer.isEnabled() ||
            openTokBinder.isEnabled()) && idScan.isStreamAudioEnabled

    private fun documentAnalyzerEvents(): Flow<*> =
        incodeCamera.analysisEvents.filter { !initializeErrorIfNeeded() }

    private fun trackStateChange(previous: CaptureUiState, new: CaptureUiState) {
        frameAnalyzer.pauseImageProcessing(initializeErrorIfNeeded())
        analytics.trackUIStateUpdateIfNeeded(previous, new)
    }

    private fun cancelRunningJob() {
        runningJob?.cancel(null)
    }

    private fun updateState(block: (CaptureUiState) -> CaptureUiState) {
        val previous = stateFlow.value
        stateFlow.update { block(it) }
        trackStateChange(previous, stateFlow.value)
    }

    private fun completeCapture() {
        repository.completeIdCapture()
        activityActionsHandler.closeScreenAction.invoke()
    }

    private fun showAnalyzingState(
        isFrontSide: Boolean,
        idConfiguration: NetworkClient,
        isSpoofingEnabled: Boolean?,
    ) {
        // The log message parts are stored encoded and decoded at runtime
        val prefix = arrayOfNulls<Any>(1)
        decodeString("", 54 - SystemClock.uptimeMillis().sign, prefix)
        val minVolume = AudioTrack.getMinVolume()
        val separator = arrayOfNulls<Any>(1)
        decodeCharString(
            "",
            14 - (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1),
            TextUtils.indexOf("", "", 0) + 285,
            false,
            9 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
            separator,
        )
        Logs.instance.d("${(prefix[0] as String).intern()}$isFrontSide${(separator[0] as String).intern()}$isSpoofingEnabled")
        updateState { previous ->
            CaptureUiState.AnalyzingDocument(
                previous = previous,
                documentType = documentType,
                idConfiguration = idConfiguration,
                isFrontSide = isFrontSide
            )
        }
    }

}
