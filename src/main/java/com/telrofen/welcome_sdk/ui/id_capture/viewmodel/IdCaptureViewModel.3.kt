package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.id_capture.AudioPermissionHandler
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import j00.e_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class IdCaptureViewModel(
    internal val repository: IdCaptureRepository,
    private val incodeCamera: IncodeCamera<DocumentAnalysisEvent>,
    private val screenRecordingInitializer: ScreenRecordingInitializer,
    internal val idType: IdScan.IdType,
    private val idScan: IdScan,
    private val audioPermissionHandler: AudioPermissionHandler,
    internal val analytics: IdCaptureAnalytics,
    internal val captureResultHolder: CaptureResultHolder,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    private var captureJob: Job? = null

    private suspend fun handleAutoCaptureObtained(candidate: DocumentAnalysisEvent.CaptureCandidate) {
        val candidateLog = arrayOfNulls<Any>(1)
        decodeString("", 61 - TextUtils.indexOf("", "", 0), candidateLog)
        e_2.a.d(StringBuilder(77).append((candidateLog[0] as String).intern()).append(candidate).toString())
        val isVertical = candidate.captureInfo.isVertical == true
        handleCaptureOrientation(isVertical)
        captureResultHolder.updateAutoCaptureResultConditionally(candidate)

        val searchLog = arrayOfNulls<Any>(1)
        unscrambleString(
            "",
            TextUtils.getOffsetBefore("", 0) + 39,
            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 291,
            true,
            7 - TextUtils.lastIndexOf("", '0', 0, 0),
            searchLog
        )
        e_2.a.d((searchLog[0] as String).intern())

        // Keeps offering newer capture candidates to the result holder while the countdown runs
        val betterCaptureJob = viewModelScope.launch(dispatcher) {
            incodeCamera.analysisEvents
                .filter { it is DocumentAnalysisEvent.CaptureCandidate }
                .map { it as DocumentAnalysisEvent.CaptureCandidate }
                .distinctUntilChanged()
                .collect { betterCandidate ->
                    if (betterCandidate != candidate) {
                        captureResultHolder.updateAutoCaptureResultConditionally(betterCandidate)
                    }
                }
        }
        controlCounter = (controlCounterPeer + 117) % 128

        // Countdown from 3 to 1, half a second per step
        (3 downTo 1).forEach { secondsLeft ->
            updateState { it.copy(countdown = secondsLeft) }
            delay(500L)
        }
        updateState { it.copy(countdown = null) }
        delay(200L)

        betterCaptureJob.cancel()
        betterCaptureJob.join()

        val result = captureResultHolder.getAutoCaptureResult()
        val resultLog = arrayOfNulls<Any>(1)
        val length = 44 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
        val offset = 287 - groupPosition.compareTo(0L)
        val groupPositionAgain = ExpandableListView.getPackedPositionForGroup(0)
        val count = 23 - groupPositionAgain.compareTo(0L)
        unscrambleString("", length, offset, true, count, resultLog)
        e_2.a.d(StringBuilder(60).append((resultLog[0] as String).intern()).append(result).toString())
        finishAutoCapture()
    }

    companion object {
        // State of the string decoding helpers
        private var decodeTable: ByteArray? = null
        private var decodeTableSeed: Int = 0
        private var decodeKeyFirst: Char = '\u0000'
        private var decodeKeySecond: Char = '\u0000'
        private var decodeCounter: Int = 0
        private var decodeCounterSeed: Int = 0

        @JvmField
        internal var controlCounter: Int = 0

        @JvmField
        internal var controlCounterPeer: Int = 0
    }

}
