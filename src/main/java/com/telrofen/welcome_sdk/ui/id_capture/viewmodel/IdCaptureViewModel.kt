package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.IncodeCameraSelector
import com.telrofen.camera.analysis.FrameAnalyzerWrapper
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.OpenTokBinder
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.id_capture.AudioPermissionHandler
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureFrameLogger
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class IdCaptureViewModel(
    internal val idCaptureRepository: IdCaptureRepository,
    private val incodeCamera: IncodeCamera<DocumentAnalysisEvent>,
    private val screenRecordingInitializer: ScreenRecordingInitializer,
    internal val selectedIdType: IdScan.IdType,
    private val idScan: IdScan,
    internal val activityActionsHandler: ActivityActionsHandler,
    private val audioPermissionHandler: AudioPermissionHandler,
    internal val analytics: IdCaptureAnalytics,
    internal val captureResultHolder: CaptureResultHolder,
    private val dispatcherIo: CoroutineDispatcher,
    internal val openTokBinder: OpenTokBinder,
    internal val frameLogger: IdCaptureFrameLogger
) : ViewModel() {

    internal var isCaptureStarted: Boolean = false

    private var responseHandlingJob: Job? = null

    private var captureJob: Job? = null

    internal var isCaptureCompleted: Boolean = false

    internal val analyzer: FrameAnalyzerWrapper<DocumentAnalysisEvent> = incodeCamera.frameAnalyzerWrapper

    /**
     * The document side being captured; starts from the selected ID type and the scan step.
     */
    internal var currentDocumentType: DocumentType = when {
        selectedIdType == IdScan.IdType.PASSPORT -> DocumentType.PASSPORT
        idScan.scanStep == IdScan.ScanStep.BOTH ||
            idScan.scanStep == IdScan.ScanStep.FRONT -> DocumentType.FRONT_ID
        else -> DocumentType.BACK_ID
    }

    private val _uiState: MutableStateFlow<CaptureUiState> = MutableStateFlow(
        CaptureUiState.Factory.Loading(
            CaptureUiState(),
            CaptureUiState.CaptureFrameSpec.from(currentDocumentType, false)
        )
    )

    val uiState: StateFlow<CaptureUiState> = _uiState

    private val exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        activityActionsHandler.closeScreenAction.invoke()
    }

    init {
        incodeCamera.startCamera(IncodeCamera.Config(IncodeCameraSelector(IncodeCameraSelector.Facing.BACK)))

        // Log the starting document type.
        val documentType = currentDocumentType
        val length = 22 - View.MeasureSpec.makeMeasureSpec(0, 0)
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val seed = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 296
        val step = 5 - (ViewConfiguration.getTouchSlop() shr 8)
        val decoded = arrayOfNulls<Any>(1)
        decryptString("", length, seed, false, step, decoded)
        Timber.d(StringBuilder(38).append((decoded[0] as String).intern()).append(documentType).toString())

        viewModelScope.launch {
            try {
                idCaptureRepository.checkDeviceSafetyInCaptureOnlyMode()
            } catch (e: Exception) {
                idCaptureRepository.reportTerminalError(e)
                activityActionsHandler.closeScreenAction.invoke()
            }
        }

        if (idCaptureRepository.shouldPublishDummyResultInTestMode()) {
            // In test mode, publish a dummy result after a short delay and close the screen.
            viewModelScope.launch {
                delay(2000L)
                idCaptureRepository.publishDummyResult()
                activityActionsHandler.closeScreenAction.invoke()
            }
        } else {
            setUpCamera()
            dispatchMember(arrayOf<Any?>(this), 1172702164, -1172702161, System.identityHashCode(this))
            setUpAudio()
            setUpScreenRecording()
            setUpFrameAnalysis()
        }
    }

    companion object {
        private var byteTable: ByteArray? = null
        private var byteTableKey: Int = 0
        private var firstKeyChar: Char = '\u0000'
        private var keyOffset: Int = 0
        private var secondKeyChar: Char = '\u0000'
        private var thirdKeyChar: Char = '\u0000'
        private var fourthKeyChar: Char = '\u0000'
        private var decodeCounter: Int = 0
        private var decodeParity: Int = 0
        internal var stateCounter: Int = 0
        internal var stateCounterNext: Int = 0

        init {
            initByteTable()
            decodeCounter = 0
            decodeParity = 1
            stateCounter = 0
            stateCounterNext = 1
            initStaticState()
            stateCounterNext = (stateCounter + 109) % 128
        }
    }
}
