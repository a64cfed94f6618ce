package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.commons.OpenTokBinder
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import px.f0_2

class IdCaptureViewModel(
    private val screenRecordingInitializer: ScreenRecordingInitializer) : ViewModel() {

    internal val repository: IdCaptureRepository
    private val camera: IncodeCamera<DocumentAnalysisEvent>
    internal val idType: IdScan.IdType
    private val idScan: IdScan
    internal val openTokBinder: OpenTokBinder
    private val uiState: StateFlow<*>
    private val dispatcher: f0_2

    private fun handleScanIdFrontClick() {
        viewModelScope.launch {
            opCounter = (frontClickCounter + 65) % 128
            documentType = DocumentType.FRONT_ID
            proceedWithNextSideCapture()
            frontClickCounter = (opCounter + 61) % 128
        }
        switchCounter = (manualCounter + 55) % 128
    }

    private fun dispatchSelf() {
        dispatchCall(arrayOf<Any?>(this@IdCaptureViewModel), 1627192209,
        -1627192208, System.identityHashCode(this@IdCaptureViewModel))
    }

    internal fun switchToManualCapture() {
        viewModelScope.launch {
            stateIndexB = (stateIndexA + 121) % 128
            if (!isManualCaptureMode) {
                val analytics = analytics
                var i = stateIndexA + 123
                i = i % 128
                stateIndexB = i
                val value: String
                // The counter's parity selects the branch; in normal runs it is odd.
                if (i % 2 == 0) {
                    isManualCaptureMode = false
                    value = if (documentType == DocumentType.BACK_ID) Event.SWITCH_TO_MANUAL_CAPTURE_BACK_ID.value else
                    Event.SWITCH_TO_MANUAL_CAPTURE_FRONT_ID.value
                } else {
                    isManualCaptureMode = true
                    value = if (documentType == DocumentType.BACK_ID) Event.SWITCH_TO_MANUAL_CAPTURE_BACK_ID.value else
                    Event.SWITCH_TO_MANUAL_CAPTURE_FRONT_ID.value
                }
                analytics.storeEventValue(value)
                val type: IdScan.IdType
                if (documentType == DocumentType.PASSPORT) {
                    val i1 = stateIndexB + 99
                    stateIndexA = i1 % 128
                    if (i1 % 2 != 0) {
                        throw NullPointerException()
                    }
                    type = IdScan.IdType.PASSPORT
                } else {
                    type = IdScan.IdType.ID
                }
                analytics.sendSwitchToManualEvent(documentType, idScan.idCategory, type)
                stateIndexB = (stateIndexA + 97) % 128
            }
            updateUiStateToManualCapture()
        }
        manualCounter = (switchCounter + 1) % 128
    }

    companion object {

        private var encodedBytes: ByteArray? = null
        private var encodedOffset: Int = 0
        private var decodeChar: Char = '\u0000'
        private var decodeRound: Int = 0
        private var decodeStep: Int = 0
        internal var manualCounter: Int = 0
        internal var switchCounter: Int = 0

        // Step counters of the launched blocks.
        private var frontClickCounter: Int = 0
        private var opCounter: Int = 1
        private var stateIndexA: Int = 0
        private var stateIndexB: Int = 1
    }
}
