package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import androidx.lifecycle.ViewModel
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.IncodeCameraState
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.commons.OpenTokBinder
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.commons.exceptions.PermissionDeniedException
import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.MicrophonePermissionDeniedException
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.camera.CameraXVideoCapture
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import com.telrofen.welcome_sdk.ui.id_capture.event.AudioPermissionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class IdCaptureViewModel(
    private val idCaptureRepository: IdCaptureRepository,
    private val incodeCamera: IncodeCamera<DocumentAnalysisEvent>,
    private val screenRecordingInitializer: ScreenRecordingInitializer,
    private val idScan: IdScan
) : ViewModel() {

    val idType: IdScan.IdType = idScan.idType

    private val idCaptureAnalytics = IdCaptureAnalytics()

    // Asks for the permissions recording needs, then starts screen recording and OpenTok streaming
    private suspend fun setupRecordingAndStreaming(initialized: IncodeCameraState.Initialized) {
        withContext(Dispatchers.Main) {
            // Audio is captured while streaming or recording, so the microphone permission is requested first
            if (shouldEnableAudioWhileStreamingOrRecording() && !audioPermissionHandler.isGranted()) {
                audioPermissionHandler.requestPermission()
                val permissionState = audioPermissionHandler.state
                    .filter { state -> state != AudioPermissionState.Requesting }
                    .first()
                if (permissionState == AudioPermissionState.Denied) {
                    if (idCaptureRepository.isRecordingMandatory()) {
                        idCaptureRepository.reportTerminalError(MicrophonePermissionDeniedException())
                        activityActionsHandler.closeScreenAction()
                    }
                }
            }

            val recordingInitState = screenRecordingInitializer
                .initRecording(idScan.isStreamAudioEnabled)
                .first { state -> state != ScreenRecordingInitializer.ScreenRecordingInitState.Initializing }
            if (recordingInitState == ScreenRecordingInitializer.ScreenRecordingInitState.PermissionDenied) {
                idCaptureRepository.reportTerminalError(PermissionDeniedException())
                activityActionsHandler.closeScreenAction()
            } else {
                val openTokStatus = withContext(dispatcherIo) {
                    openTokBinder.initSession()
                }
                if (openTokStatus != OpenTokBinder.OpenTokSessionInitResult.Unavailable) {
                    val capture = CameraXVideoCapture(initialized, incodeCamera.config.analyzerFormat)
                    openTokBinder.bindVideoCapture(capture, idScan.isStreamAudioEnabled)
                    frameAnalyzerWrapper.setOnFrameCallback { frame -> capture.onFrame(frame) }
                }
            }

            updateUiState {
                copy(
                    screenRecordingState = ScreenRecordingInitializer.Listener(
                        onRecordingEvent = ::onScreenRecordingEvent
                    )
                )
            }
            startAutoCaptureExpirationTimer()
            sendAnalyticsEventForFirstClassification()
        }
    }
}
