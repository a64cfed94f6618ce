package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.IncodeCameraState
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.id_capture.AudioPermissionHandler
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import px.d0_2

class IdCaptureViewModel(
    private val idCaptureRepository: IdCaptureRepository,
    private val incodeCamera: IncodeCamera<DocumentAnalysisEvent>,
    private val screenRecordingInitializer: ScreenRecordingInitializer,
    private val idType: IdScan.IdType,
    private val idScan: IdScan,
    private val audioPermissionHandler: AudioPermissionHandler,
    private val dispatcher: d0_2,
    private val cameraStateFlow: StateFlow<*>
) : ViewModel() {

    // Waits until the camera has either initialized or failed, then sets up recording and
    // streaming or reports the failure as a terminal error.
    private fun handleStreamingAndRecordingAndProceed() {
        viewModelScope.launch(dispatcher) {
            val cameraState = incodeCamera.cameraState
                .filter { it is IncodeCameraState.Initialized || it is IncodeCameraState.Error }
                .first()
            when (cameraState) {
                is IncodeCameraState.Initialized -> setupRecordingAndStreaming(cameraState)
                is IncodeCameraState.Error -> idCaptureRepository.reportTerminalError(cameraState.exception)
                else -> Unit
            }
        }
    }

}
