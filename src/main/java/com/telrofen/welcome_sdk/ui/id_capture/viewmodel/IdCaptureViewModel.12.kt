package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.id_capture.AudioPermissionHandler
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import px.d0_2
import px.q1_2

class IdCaptureViewModel : ViewModel() {
    private lateinit var camera: IncodeCamera<DocumentAnalysisEvent>
    internal lateinit var repository: IdCaptureRepository
    internal lateinit var analytics: IdCaptureAnalytics
    internal lateinit var activityActionsHandler: ActivityActionsHandler
    private lateinit var audioPermissionHandler: AudioPermissionHandler
    internal lateinit var idType: IdScan.IdType
    private lateinit var idScan: IdScan
    private lateinit var screenRecordingInitializer: ScreenRecordingInitializer
    private lateinit var captureKitObservable: d0_2
    internal lateinit var captureResultHolder: CaptureResultHolder
    private var pendingJob: q1_2? = null

    private fun handleRetakeScanClick() {
        viewModelScope.launch {
            captureResultHolder.clear()
            if (isManualCaptureMode) updateUiStateToManualCapture()
            else updateUiState {
                it.copy(
                    isApproved = false,
                    isRejected = false,
                    isBlankPageDetected = false,
                    retakeAction = false,
                    holograms = emptyList()
                )
            }
        }
        // Rolling counter; an even value ends in a division by zero.
        val next = callCounter + 121
        returnCounter = next % 128
        if (next % 2 == 0) {
            val result = 39 / 0
        }
    }

    private fun updateUiStateToManualCapture() {
        callCounter = (returnCounter + 25) % 128
        updateUiState { it.copy(isManualCaptureMode = true) }
        returnCounter = (callCounter + 37) % 128
    }

    private fun captureKitFlow(): Flow<*> {
        // Resolved through the class's shared static dispatcher.
        return dispatch(arrayOf<Any>(this), -1252506668, 1252506674, System.identityHashCode(this)) as Flow<*>
    }

    companion object {
        private var decodeTable: ByteArray? = null
        private var decodeSeed = 0
        private var decodeCharHigh = '\u0000'
        private var decodeCharLow = '\u0000'
        private var decodeCounter = 0
        private var decodeCounterEcho = 0
        internal var callCounter = 0
        internal var returnCounter = 0
    }
}
