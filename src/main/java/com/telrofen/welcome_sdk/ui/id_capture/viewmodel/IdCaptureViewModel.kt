/*
 * Runs the ID document capture screen. It starts the back camera, collects the camera's document
 * analysis events, runs either an auto-capture countdown or a manual capture, uploads the chosen
 * frame, and turns the upload result into the next screen state. All screen state lives in one
 * MutableStateFlow, and every change goes through updateUiState, which also pauses frame
 * processing while the screen is idle and reports each transition to analytics. Screen events
 * enter through onEvent; some handlers reach the companion's static dispatch, which picks a
 * routine from the sum of two integer keys. The captureCompleted flag and the capture result
 * holder decide whether analyzer events are processed at all.
 */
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
import android.text.TextUtils
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.results.IdScanResult
import j00.e_2
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import android.media.AudioTrack
import android.os.SystemClock
import kotlin.math.sign
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import com.telrofen.camera.IncodeCameraState
import kotlinx.coroutines.flow.first
import com.telrofen.camera.commons.utils.Side
import com.telrofen.welcome_sdk.commons.exceptions.PermissionDeniedException
import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.MicrophonePermissionDeniedException
import com.telrofen.welcome_sdk.ui.camera.CameraXVideoCapture
import com.telrofen.welcome_sdk.ui.id_capture.event.AudioPermissionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.graphics.Bitmap
import com.telrofen.welcome_sdk.data.remote.beans.ZoomFrameSource
import j00.Logs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import android.graphics.Color
import android.os.Process
import com.telrofen.welcome_sdk.DecoderRegistry
import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.commons.Constants
import java.lang.reflect.Method
import android.graphics.drawable.Drawable
import android.view.Gravity
import com.telrofen.welcome_sdk.ClassResolver
import com.telrofen.welcome_sdk.DecodeCursor
import android.view.KeyEvent
import com.telrofen.welcome_sdk.DecodeTrace
import com.telrofen.welcome_sdk.LayoutInfo
import kotlinx.coroutines.cancel
import zy.a_2
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.async
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent
import androidx.compose.ui.graphics.ImageBitmap
import com.telrofen.camera.analysis.processBitmap
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureUploadError
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.coroutineScope

/**
 * Holds one capture session. The repository, camera, result holder and handlers are injected.
 * dispatcherIo backs both the uploads and the private dispatcher property used for every
 * analyzer-event collection.
 */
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

    /**
     * Set to true by startCapture, together with clearing isCaptureCompleted; nothing in this
     * class sets it back to false.
     */
    internal var isCaptureStarted: Boolean = false

    private var responseHandlingJob: Job? = null

    private var captureJob: Job? = null

    /**
     * Becomes true only when handleIdScanResult sees upload status 0. Each startCapture resets it,
     * so it describes the side currently on screen.
     */
    internal var isCaptureCompleted: Boolean = false

    /**
     * Taken from the camera once, at construction. nextFrameBitmap, performInjectionDetection and
     * setupRecordingAndStreaming install and remove their bitmap or frame callbacks on this same
     * wrapper.
     */
    internal val frameAnalyzerWrapper: FrameAnalyzerWrapper<DocumentAnalysisEvent> = incodeCamera.frameAnalyzerWrapper

    /**
     * A getter rather than a stored value, so each access reads whatever analyzer the wrapper
     * holds at that moment.
     */
    private val frameAnalyzer get() = frameAnalyzerWrapper.frameAnalyzer

    /**
     * The document side being captured; starts from the selected ID type and the scan step.
     */
    internal var documentType: DocumentType = when {
        selectedIdType == IdScan.IdType.PASSPORT -> DocumentType.PASSPORT
        // PASSPORT wins regardless of the scan step. For other types, FRONT and BOTH start on
        // FRONT_ID. Every other step starts on BACK_ID; for example, an ID whose scan step is
        // neither FRONT nor BOTH opens on the back side.
        idScan.scanStep == IdScan.ScanStep.BOTH ||
            idScan.scanStep == IdScan.ScanStep.FRONT -> DocumentType.FRONT_ID
        else -> DocumentType.BACK_ID
    }

    /**
     * Starts in Loading, with a horizontal frame spec (false) for the starting document type.
     * documentType is declared above, so it is already set when this initializer runs.
     */
    private val _uiState: MutableStateFlow<CaptureUiState> = MutableStateFlow(
        CaptureUiState.Factory.Loading(
            CaptureUiState(),
            CaptureUiState.CaptureFrameSpec.from(documentType, false)
        )
    )

    /**
     * Read-only view for the screen. Writes happen only through _uiState inside updateUiState.
     */
    val uiState: StateFlow<CaptureUiState> = _uiState

    private val exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        activityActionsHandler.closeScreenAction.invoke()
    }

    init {
        // The camera starts first and always faces back. This happens even in test mode, where no
        // analysis collectors are started afterwards.
        incodeCamera.startCamera(IncodeCamera.Config(IncodeCameraSelector(IncodeCameraSelector.Facing.BACK)))

        // Log the starting document type.
        val documentType = this.documentType
        val length = 22 - View.MeasureSpec.makeMeasureSpec(0, 0)
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val seed = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 296
        val step = 5 - (ViewConfiguration.getTouchSlop() shr 8)
        // Every log helper in this class writes its result into slot 0 of a one-element array. The
        // caller then casts that slot to String and interns it.
        val decoded = arrayOfNulls<Any>(1)
        decryptString("", length, seed, false, step, decoded)
        Timber.d(StringBuilder(38).append((decoded[0] as String).intern()).append(documentType).toString())

        // The safety check runs in its own coroutine, so the rest of init does not wait for it.
        // Any Exception it throws is reported as a terminal error and the screen closes.
        viewModelScope.launch {
            try {
                idCaptureRepository.checkDeviceSafetyInCaptureOnlyMode()
            } catch (e: Exception) {
                idCaptureRepository.reportTerminalError(e)
                activityActionsHandler.closeScreenAction.invoke()
            }
        }

        // In test mode the camera setup, audio, recording and analyzer collectors are all skipped.
        // Only the dummy result is published.
        if (idCaptureRepository.shouldPublishDummyResultInTestMode()) {
            // In test mode, publish a dummy result after a short delay and close the screen.
            viewModelScope.launch {
                // Fixed 2000 ms pause before the dummy result is published and the screen closes.
                delay(2000L)
                idCaptureRepository.publishDummyResult()
                activityActionsHandler.closeScreenAction.invoke()
            }
        } else {
            // The order matters. setUpCamera puts the Init state in place before the
            // first-classification analytics route and the collectors that depend on the screen
            // state start.
            setUpCamera()
            // dispatch routes by routeKey + routeMask. Here 1172702164 + (-1172702161) = 3, which
            // runs the static sendAnalyticsEventForFirstClassification.
            dispatch(arrayOf<Any?>(this), 1172702164, -1172702161, System.identityHashCode(this))
            setUpAudio()
            setUpScreenRecording()
            setUpFrameAnalysis()
        }
    }


    private var analyticsJob: Job? = null

    private var captureCompleted = false

    /**
     * Switches the capture frame orientation when it differs from the requested one.
     *
     * @return `true` if orientation was switched, `false` otherwise.
     */
    internal suspend fun switchOrientationIfNeeded(optimalFocus: Boolean): Boolean {
        val logger = e_2.a
        val firstMessage = arrayOfNulls<Any>(1)
        decodeKey("", ExpandableListView.getPackedPositionGroup(0L) + 18, firstMessage)
        logger.d(StringBuilder(23).append((firstMessage[0] as String).intern()).append(optimalFocus).toString())
        // Returns false at once, with no delay, when the frame's vertical flag already matches.
        // For example, vertical true and optimalFocus true leaves the state untouched.
        if (uiState.value.captureFrameSpec.vertical == optimalFocus) return false

        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val secondLength = 23 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
        val secondMessage = arrayOfNulls<Any>(1)
        decodeKey("", secondLength, secondMessage)
        logger.d(StringBuilder(27).append((secondMessage[0] as String).intern()).append(optimalFocus).toString())
        // Rebuilds the Init state with a frame spec for the current documentType in the requested
        // orientation. Because it goes through updateUiState, analytics and frame pausing see the
        // change.
        updateUiState { state ->
            CaptureUiState.Init(
                state,
                CaptureUiState.CaptureFrameSpec.from(documentType, optimalFocus)
            )
        }
        // The 1500 ms pause holds the caller until the reoriented frame has had time to show. Only
        // then does the call return true.
        delay(1500L)
        return true
    }

    // Clears the held capture results and starts capturing the next side.
    private suspend fun proceedWithNextSideCapture() {
        // The flag and the holder are reset before startCapture. This way events for the new side
        // are neither blocked by isDpAccessible nor compared against the previous side's result.
        captureCompleted = false
        captureResultHolder.clear()
        startCapture()
        turnCounter = (stepCounter + 87) % 128
    }


    /**
     * Runs one auto-capture: orient the frame, store the candidate, keep offering newer candidates
     * during a countdown, then take the photo. Timing adds up to an optional 1500 ms orientation
     * pause, three 500 ms countdown steps and a final 200 ms.
     */
    internal suspend fun handleAutoCaptureObtained(candidate: DocumentAnalysisEvent.CaptureCandidate) {
        val candidateLog = arrayOfNulls<Any>(1)
        decodeString("", 61 - TextUtils.indexOf("", "", 0), candidateLog)
        e_2.a.d(StringBuilder(77).append((candidateLog[0] as String).intern()).append(candidate).toString())
        // A null isVertical counts as horizontal, because only an explicit true selects the
        // vertical frame.
        val isVertical = candidate.captureInfo.isVertical == true
        switchOrientationIfNeeded(isVertical)
        // The holder decides whether this candidate replaces one it already holds; this method
        // does not compare them itself.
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
            // This job runs on dispatcher in viewModelScope alongside the countdown.
            // distinctUntilChanged drops consecutive equal candidates, and the inequality check
            // below skips the candidate that started the countdown.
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
            updateUiState { it.copy(countdown = secondsLeft) }
            delay(500L)
        }
        // After 3, 2 and 1 have each been shown for 500 ms, null hides the countdown. The extra
        // 200 ms lets that clear reach the screen.
        updateUiState { it.copy(countdown = null) }
        delay(200L)

        // Cancel and then join, so no late candidate can reach the holder after the result is read
        // on the next line.
        betterCaptureJob.cancel()
        betterCaptureJob.join()

        // This result is only logged. finishAutoCapture then stores the bitmap of the next frame
        // on top of it.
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


    private var runningJob: Job? = null

    /**
     * Animates the analyzing progress until the upload job finishes. Completion is only noticed
     * when the current delay ends, so the bar can trail the real finish by up to one delay.
     */
    private suspend fun simulateAnalyzingAnimationProgress(job: Deferred<*>) {
        var simulatedProgress = 0f
        while (job.isActive) {
            // Each pass adds 0.05. Up to 0.6 a pass waits 300 ms, so reaching 0.6 takes about
            // twelve passes, roughly 3.6 s.
            simulatedProgress += 0.05f

            updateUiState {
                it.copy(
                    analyzingDocumentModel = state.value.analyzingDocumentModel?.copy(progress = simulatedProgress)
                )
            }

            // Past 0.6 the wait is progress × 2000 + 1000 ms. For example, at 0.65 the wait is
            // 1300 + 1000 = 2300 ms.
            if (simulatedProgress > 0.6f) {
                // Slow down past 60%: the delay grows with the progress
                delay((simulatedProgress * 2000).toLong() + 1000L)
            } else {
                // Advance quickly at the beginning
                delay(300L)
            }
        }
        // Once the job is no longer active the bar jumps to 1. The 300 ms wait keeps the full bar
        // visible before the result is handled. The copy uses the current state's model, so a null
        // model stays null.
        updateUiState {
            it.copy(
                analyzingDocumentModel = state.value.analyzingDocumentModel?.copy(progress = 1f)
            )
        }
        delay(300L)
    }

    /**
     * Needs recording or OpenTok to be enabled, and stream audio as well. For example, OpenTok
     * enabled with isStreamAudioEnabled false gives false.
     */
    private fun isStreamingReady(): Boolean = (screenRecordingInitializer.isEnabled() ||
            openTokBinder.isEnabled()) && idScan.isStreamAudioEnabled

    /**
     * isCaptureIdle is checked for each event as it is emitted. Events arriving while the screen
     * is idle are dropped, not held back for later.
     */
    private fun documentAnalyzerEvents(): Flow<DocumentAnalysisEvent> =
        incodeCamera.analysisEvents.filter { !isCaptureIdle }

    /**
     * Runs after every state change. Image processing is paused whenever the new state is idle and
     * resumed otherwise.
     */
    private fun trackStateChange(previous: CaptureUiState, new: CaptureUiState) {
        // isCaptureIdle reads uiState.value, which already holds the new state at this point.
        frameAnalyzer.pauseImageProcessing(isCaptureIdle)
        analytics.trackUIStateUpdateIfNeeded(previous, new)
    }

    private fun cancelRunningJob() {
        runningJob?.cancel(null)
    }

    /**
     * The single path for state changes, so analytics and frame pausing never miss a transition.
     */
    internal fun updateUiState(block: (CaptureUiState) -> CaptureUiState) {
        // previous is read before the update, so the tracker receives the real before-and-after
        // pair.
        val previous = _uiState.value
        // MutableStateFlow.update retries its block when another thread changed the value in
        // between. Blocks passed here should therefore have no side effects.
        _uiState.update { block(it) }
        trackStateChange(previous, _uiState.value)
    }

    /**
     * The repository marks the capture complete before the screen is closed.
     */
    private fun completeCapture() {
        idCaptureRepository.completeIdCapture()
        activityActionsHandler.closeScreenAction.invoke()
    }

    /**
     * Only isFrontSide and idConfiguration, the image shown while analyzing, reach the new state.
     * isSpoofingEnabled is used only in the log line.
     */
    private fun showAnalyzingState(
        isFrontSide: Boolean,
        idConfiguration: ImageBitmap,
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
        // The AnalyzingDocument state keeps the previous state and the current documentType
        // alongside the image.
        updateUiState { previous ->
            CaptureUiState.AnalyzingDocument(
                previous = previous,
                documentType = documentType,
                idConfiguration = idConfiguration,
                isFrontSide = isFrontSide
            )
        }
    }


    // Waits until the camera has either initialized or failed, then sets up recording and
    // streaming or reports the failure as a terminal error.
    private fun handleStreamingAndRecordingAndProceed() {
        viewModelScope.launch(dispatcher) {
            // first() suspends until the camera reports Initialized or Error. Any states in
            // between are skipped.
            val cameraState = incodeCamera.cameraState
                .filter { it is IncodeCameraState.Initialized || it is IncodeCameraState.Error }
                .first()
            // The else branch cannot match after the filter; it is there because the when must
            // cover every state type.
            when (cameraState) {
                is IncodeCameraState.Initialized -> setupRecordingAndStreaming(cameraState)
                is IncodeCameraState.Error -> idCaptureRepository.reportTerminalError(cameraState.exception)
                else -> Unit
            }
        }
    }


    /**
     * Stops frame forwarding on the analyzer, tracks the upload, then chooses which success state
     * to show. cameraSide is not read.
     */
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
        Logs.instance.d(StringBuilder(70).append((os[0] as String).intern()).append(documentType).toString())
        // Removing the frame callback stops frames from reaching whatever consumer
        // setupRecordingAndStreaming attached.
        frameAnalyzer.setOnFrameCallback(null)
        analytics.sendUploadComplete(documentType)

        // A chosen ID type with no single-sided flag counts as two-sided.
        val isSingleSided = result.chosenIdType?.isSingleSided == true
        val skipBackId = result.skipBackIdCapture
        // True when a back side still has to be scanned. For example, a two-sided ID on FRONT_ID
        // with scan step BOTH and no skip gives true, while a passport gives false.
        val isLastCapture = !isSingleSided &&
                !skipBackId &&
                documentType != DocumentType.BACK_ID &&
                idScan.scanStep == IdScan.ScanStep.BOTH

        // The back side is still pending, so the state offers the back scan. Each success state
        // shrinks the frame multiplier to 0.85 on condensed layouts.
        if (isLastCapture && Side.BACK != null) {
            return updateUiState { state ->
                CaptureUiState.SuccessfullyProcessedScanBack(state).copy(
                    captureFrameSpec = state.captureFrameSpec.copy(
                        multiplier = if (shouldUseCondenseLayout) 0.85f else state.captureFrameSpec.multiplier
                    )
                )
            }
        } else if (documentType == DocumentType.FRONT_ID && Side.BACK == null) {
            return updateUiState { state ->
                CaptureUiState.SuccessfullyProcessedScanFront(state).copy(
                    captureFrameSpec = state.captureFrameSpec.copy(
                        multiplier = if (shouldUseCondenseLayout) 0.85f else state.captureFrameSpec.multiplier
                    )
                )
            }
        } else  {
            // Every other case shows the Continue state, which ends in finishCapture when Continue
            // is clicked.
            return updateUiState { state ->
                CaptureUiState.SuccessfullyProcessedContinue(state).copy(
                    captureFrameSpec = state.captureFrameSpec.copy(
                        multiplier = if (shouldUseCondenseLayout) 0.85f else state.captureFrameSpec.multiplier
                    )
                )
            }
        }
    }


    // Asks for the permissions recording needs, then starts screen recording and OpenTok streaming
    private suspend fun setupRecordingAndStreaming(initialized: IncodeCameraState.Initialized) {
        // Runs on the main thread because the permission request and the recording initializer
        // drive UI. The OpenTok session is opened on dispatcherIo further down.
        withContext(Dispatchers.Main) {
            // Audio is captured while streaming or recording, so the microphone permission is requested first
            if (shouldEnableAudioWhileStreamingOrRecording() && !audioPermissionHandler.isGranted()) {
                // Requested only when audio would actually be streamed or recorded and the
                // permission is not yet granted.
                audioPermissionHandler.requestPermission()
                // Waits for the first state other than Requesting, so a Granted or Denied answer
                // ends the wait.
                val permissionState = audioPermissionHandler.state
                    .filter { state -> state != AudioPermissionState.Requesting }
                    .first()
                // A denial closes the screen only when recording is mandatory; otherwise setup
                // continues without audio.
                if (permissionState == AudioPermissionState.Denied) {
                    if (idCaptureRepository.isRecordingMandatory()) {
                        idCaptureRepository.reportTerminalError(MicrophonePermissionDeniedException())
                        activityActionsHandler.closeScreenAction()
                        // Returning here also skips the recording listener, the expiration timer
                        // and the first-classification analytics.
                        return@withContext
                    }
                }
            }

            // Waits for the first initializer state other than Initializing.
            val recordingInitState = screenRecordingInitializer
                .initRecording(idScan.isStreamAudioEnabled)
                .first { state -> state != ScreenRecordingInitializer.ScreenRecordingInitState.Initializing }
            if (recordingInitState == ScreenRecordingInitializer.ScreenRecordingInitState.PermissionDenied) {
                idCaptureRepository.reportTerminalError(PermissionDeniedException())
                activityActionsHandler.closeScreenAction()
            } else {
                // initSession runs on dispatcherIo so the main thread is not held while the
                // session is set up.
                val openTokStatus = withContext(dispatcherIo) {
                    openTokBinder.initSession()
                }
                // Any result except Unavailable binds a CameraX video capture. The capture is
                // built from the initialized camera and the analyzer's format.
                if (openTokStatus != OpenTokBinder.OpenTokSessionInitResult.Unavailable) {
                    val capture = CameraXVideoCapture(initialized, incodeCamera.config.analyzerFormat)
                    openTokBinder.bindVideoCapture(capture, idScan.isStreamAudioEnabled)
                    // Each analyzed frame is then also passed to the video capture.
                    frameAnalyzerWrapper.setOnFrameCallback { frame -> capture.onCameraFrame(frame) }
                }
            }

            // The listener logs each recording event by name.
            updateUiState {
                it.copy(
                    screenRecordingState = ScreenRecordingInitializer.Listener(
                        onRecordingEvent = ::onScreenRecordingEvent
                    )
                )
            }
            // The expiration timer and the first-classification event start only after recording
            // and streaming setup.
            startAutoCaptureExpirationTimer()
            sendAnalyticsEventForFirstClassification()
        }
    }


    /*
     * Zooms the camera to its maximum, captures one zoomed frame, analyzes it and sends it
     * to the repository, then restores the original bitmap callback and the camera zoom.
     */
    internal suspend fun performInjectionDetection(coroutineScope: CoroutineScope) {
        // A false or null zoom result logs and returns before any frame is taken.
        val zoomSuccess = incodeCamera.zoomCameraToMax()
        if (zoomSuccess != true) {
            val logMessage = arrayOfNulls<Any>(1)
            decodeString(
                "",
                30 - ExpandableListView.getPackedPositionChild(0L),
                298 - TextUtils.indexOf("", "", 0),
                true,
                16 - TextUtils.lastIndexOf("", '0', 0),
                logMessage
            )
            Logs.logger.d((logMessage[0] as String).intern())
            return
        }

        // Saved so that the capture's own bitmap callback can be put back after the single zoomed
        // frame.
        val originalBackBitmapCallback = frameAnalyzerWrapper.onBitmapCallback

        // Waits for the zoom to settle, then takes the next frame delivered by the analyzer
        val originalBitmap = callbackFlow<Bitmap> {
            // The delay runs before the callback is installed, so frames from the zoom transition
            // are skipped. first() takes one bitmap and closes the flow, and awaitClose then
            // leaves an empty callback in place until the saved one is restored.
            delay(idCaptureRepository.getZoomOperationDelayMs())
            frameAnalyzerWrapper.setOnBitmapCallback { bitmap -> trySend(bitmap) }
            awaitClose { frameAnalyzerWrapper.setOnBitmapCallback { } }
        }.first()

        // The zoom reset runs in the caller's scope, concurrently with the analysis below. The
        // join at the end waits for both the reset and its settle delay.
        val restoreZoom = coroutineScope.launch {
            incodeCamera.resetCameraZoom()
            delay(idCaptureRepository.getZoomOperationDelayMs())
        }

        // The zoomed frame is analyzed directly, outside the normal event stream, so the idle
        // filter does not apply to it.
        val realFrameAnalyzer = frameAnalyzerWrapper.frameAnalyzer
        val zoomedEvent =
            realFrameAnalyzer.processBitmap(originalBitmap)

        // Only BACK_ID maps to the back source; PASSPORT and FRONT_ID both send FRONT_ID.
        val frameSource = if (documentType == DocumentType.BACK_ID) {
            ZoomFrameSource.BACK_ID
        } else {
            ZoomFrameSource.FRONT_ID
        }
        // The repository decides whether to send the frame. The event then goes to
        // checkAnalysisEvent, which may throw the device environment exception.
        idCaptureRepository.sendZoomedFrameIfNeeded(frameSource, originalBitmap)
        onDocumentAnalysisEvent(zoomedEvent)
        // Recycled only after both the repository and the analysis check have used the bitmap.
        originalBitmap.recycle()

        // Restored before waiting on the zoom reset, so normal frame delivery resumes as soon as
        // possible.
        frameAnalyzerWrapper.setOnBitmapCallback(originalBackBitmapCallback)
        restoreZoom.join()
    }


    private var job: Job? = null

    /**
     * Kept in sync by setUpAudio: true exactly while the audio permission state is Denied.
     */
    internal var permissionOpenSettingsScreen: Boolean = false

    // Analyzer events are processed only while no auto-capture result is held.
    internal suspend fun shouldProcessAnalyzerEvents(): Boolean =
        !captureResultHolder.containsAutoCaptureResult() && !isDpAccessible()

    // With the zoom test enabled, a classified event while the stored capture result
    // is classified too is treated as a device environment failure.
    private fun checkAnalysisEvent(event: DocumentAnalysisEvent) {
        stateMirror = (stateCounter + 27) % 128
        // Without the zoom test this check does nothing.
        if (!idCaptureRepository.isZoomTestEnabled) {
            return
        }
        val classified = event.isClassified
        // A manual capture result takes precedence. Without one, an auto-capture result must be
        // held, because the fallback below is non-null asserted.
        var captureResult: DocumentAnalysisEvent? = captureResultHolder.manualCaptureResult
        if (captureResult == null) {
            stateMirror = (stateCounter + 17) % 128
            captureResult = captureResultHolder.autoCaptureResult!!
            stateMirror = (stateCounter + 13) % 128
        }
        val resultClassified = captureResult.isClassified
        // Throws only when both the zoomed frame and the stored result are classified. For
        // example, zoomed classified with the stored result unclassified just logs and returns.
        if (classified && resultClassified) {
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val length = 24 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
            val out = arrayOfNulls<Any>(1)
            decodeKey("", length, out)
            e_2.a.d((out[0] as String).intern())
            // The exception propagates out of onDocumentAnalysisEvent to the caller of
            // performInjectionDetection.
            throw Constants.DEVICE_ENVIRONMENT_EXCEPTION
        }
        val length = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 24
        val offset = (ViewConfiguration.getFadingEdgeLength() shr 16) + 297
        val rotation = 1 - (Process.myTid() shr 22)
        val out = arrayOfNulls<Any>(1)
        decodeRotated("", length, offset, true, rotation, out)
        e_2.a.d((out[0] as String).intern())
    }

    private fun handleHelpClick() {
        // The help state is applied from a coroutine, so the counter update below runs before it.
        viewModelScope.launch {
            updateUiState(HelpClickLambda)
        }
        stateCounter = (stateMirror + 35) % 128
    }

    /**
     * Retry stops the expiration timer and restarts capture for the same documentType. The restart
     * also clears the held results.
     */
    private fun resetCaptureState() {
        val step = stateMirror + 87
        stateCounter = step % 128
        if (step % 2 == 0) {
            stopAutoCaptureExpirationTimer()
            restartCapture()
            val trap = 90 / 0
        } else {
            stopAutoCaptureExpirationTimer()
            restartCapture()
        }
        stateCounter = (stateMirror + 93) % 128
    }

    /**
     * Continue ends the flow: the repository completes the capture and the screen closes.
     */
    private fun finishCapture() {
        stateCounter = (stateMirror + 117) % 128
        completeCapture()
        stateCounter = (stateMirror + 43) % 128
    }


    private lateinit var captureFlow: Flow<*>

    /**
     * Once switchToManualCapture sets this, nothing here clears it. Later retakes go straight back
     * to the manual state.
     */
    internal var isManualCaptureMode = false

    /**
     * Set by SmallScreenDeviceDetected. It takes effect in the next upload success state, which
     * uses a 0.85 frame multiplier.
     */
    internal var shouldUseCondenseLayout = false
    

    private var processJob: Job? = null

    // True while a bottom button, the help dialog or the loader is showing, or the camera preview is hidden.
    private val isCaptureIdle: Boolean
        get() {
            // Example: no bottom button, no help dialog, preview shown and no loader gives false,
            // so frames are processed. Any one of those changing makes the screen idle.
            val value = uiState.value
            if (value.bottomButton == null && !value.showHelpDialog) {
                val i = stateCounter + 119
                opCounter = i % 128
                if (i % 2 != 0) {
                    value.showCameraPreview
                    throw NullPointerException()
                }
                if (value.showCameraPreview && !value.showLoader) {
                    val i1 = stateCounter + 39
                    opCounter = i1 % 128
                    if (i1 % 2 != 0) {
                        throw NullPointerException()
                    }
                    return false
                }
            }
            return true
        }


    /**
     * Held so that a restart or an upload can cancel the running timer.
     */
    private var autoCaptureExpirationJob: Job? = null

    /**
     * Restarts the auto-capture expiration job, which collects the document analyzer events
     * on [dispatcher].
     */
    private fun startAutoCaptureExpirationTimer() {
        // Cancelling first keeps at most one timer job alive.
        stopAutoCaptureExpirationTimer()
        autoCaptureExpirationJob = viewModelScope.launch(dispatcher) {
            AutoCaptureTimerDecoder.bodyParity = (AutoCaptureTimerDecoder.bodyCounter + 47) % 128
            val scope = this
            val offset = -181339122 - (ViewConfiguration.getTouchSlop() shr 8)
            val delta = (KeyEvent.normalizeMetaState(0) + 127).toShort()
            val lengthSeed = (ViewConfiguration.getMaximumFlingVelocity() shr 16) - 30
            val methodSeed = Color.blue(0) - 2041557938
            val mask = (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toByte()
            e_2.a.d(AutoCaptureTimerDecoder.decode(offset, delta, lengthSeed, methodSeed, mask).intern())
            // Stored analytics event values are cleared on every restart of the timer.
            analytics.clearEventValues()
            val events = documentAnalyzerEvents()
            // Only DOCUMENT_FOUND events pass into a_2.K. The first element it emits cancels this
            // coroutine's own scope, which ends the collection.
            a_2.K(events.filter { event ->
                event.state == DocumentAnalysisEvent.State.DOCUMENT_FOUND
            }).collect {
                scope.cancel()
            }
        }
        invocationParity = (invocationCounter + 81) % 128
    }

    /**
     * -1769830496 + 1769830496 = 0 matches no numbered route, so dispatch runs its default branch:
     * it requests a manual capture and launches captureManually.
     */
    private fun runDispatchedAction() {
        dispatch(arrayOf<Any?>(this), -1769830496, 1769830496, System.identityHashCode(this))
    }


    private lateinit var captureKitObservable: Observable<*>

    private var pendingJob: Job? = null

    private fun handleRetakeScanClick() {
        // Clears the held results so the retaken side starts from nothing.
        viewModelScope.launch {
            // Manual mode returns to the manual state; otherwise the HandleRetakeScanClick11
            // mapping decides the new state.
            captureResultHolder.clear()
            if (isManualCaptureMode) updateUiStateToManualCapture()
            else updateUiState(HandleRetakeScanClick11)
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
        // The ManualCaptureStateUpdate mapping goes through updateUiState, so analytics and frame
        // pausing see the switch.
        updateUiState(ManualCaptureStateUpdate)
        returnCounter = (callCounter + 37) % 128
    }

    /**
     * -1252506668 + 1252506674 = 6, so dispatch returns documentAnalyzerEvents(), the
     * idle-filtered analyzer flow, cast to Flow<*>.
     */
    private fun captureKitFlow(): Flow<*> {
        // Resolved through the class's shared static dispatcher.
        return dispatch(arrayOf<Any?>(this), -1252506668, 1252506674, System.identityHashCode(this)) as Flow<*>
    }


    /**
     * Waits for the captured bitmap, analyzes it when the capture was manual,
     * shows the analyzing state, logs the frame and uploads the document
     * while the analyzing progress is shown.
     */
    fun startDocumentUpload() {
        // Runs on dispatcher, which is dispatcherIo. State updates from here are fine, because
        // StateFlow accepts values from any thread.
        viewModelScope.launch(dispatcher) {
            // The timer stops first, so DOCUMENT_FOUND tracking does not run during the upload.
            stopAutoCaptureExpirationTimer()
            val bitmap = captureResultHolder.getCaptureRequired()
            // A manual capture is analyzed again from its full bitmap. Any result other than a
            // CaptureCandidate counts as rejected. Auto captures are never rejected.
            val isManualCaptureRejected = if (captureResultHolder.isManualCapture()) {
                val result = frameAnalyzerWrapper.frameAnalyzer.processBitmap(bitmap)
                captureResultHolder.setManualCaptureResult(result)
                result !is DocumentAnalysisEvent.CaptureCandidate
            } else {
                false
            }

            // This second bitmap, fetched with true, is the one the analyzing screen displays.
            val croppedBitmap = captureResultHolder.getCaptureRequired(true)

            showAnalyzingState(isManualCaptureRejected, croppedBitmap.asImageBitmap(), captureResultHolder.autoCaptureResult?.captureInfo?.isVertical ?: false)

            // Both captureInfo and finalEvent must be present; a missing one throws
            // IllegalArgumentException and ends the upload coroutine.
            frameLogger.addFrameLogAndSendConditionally(documentType, captureResultHolder.captureInfo() ?: throw IllegalArgumentException(), captureResultHolder.finalEvent() ?: throw IllegalArgumentException())

            // The upload runs as a child on dispatcherIo while this coroutine animates progress.
            // await returns its result or rethrows its failure.
            val result = async(dispatcherIo) { handleUpload(bitmap) }
            simulateAnalyzingAnimationProgress(result)
            // Reached only after the animation loop has seen the upload job finish.
            handleIdScanResult(result.await())
        }
    }


    internal var stateFlag = false

    // ==================== Botão "Scan ID Back" ====================

    /**
     * Chamado quando o usuário clica no botão "Scan ID Back".
     * Aguarda 1.5 segundos e move para a próxima tela (Verso).
     */
    private fun handleScanIdBackClick() {
        viewModelScope.launch {
            // Set before the delay, so startCapture builds the back frame spec once the wait ends.
            documentType = DocumentType.BACK_ID
            // The loading flag stays set through the 1500 ms pause; the Init state built by
            // startCapture replaces this state.
            updateUiState { it.copy(isLoading = true) }
            delay(1500L)
            proceedWithNextSideCapture()
        }
    }


    private val dispatcher: CoroutineDispatcher
        get() = dispatcherIo

    private fun handleScanIdFrontClick() {
        viewModelScope.launch {
            opCounter = (frontClickCounter + 65) % 128
            // Unlike the back click, the front side starts at once, with no loading pause.
            documentType = DocumentType.FRONT_ID
            proceedWithNextSideCapture()
            frontClickCounter = (opCounter + 61) % 128
        }
        switchCounter = (manualCounter + 55) % 128
    }

    /**
     * 1627192209 + (-1627192208) = 1, which routes to handleDispatchedCall.
     */
    private fun dispatchSelf() {
        dispatch(arrayOf<Any?>(this@IdCaptureViewModel), 1627192209,
        -1627192208, System.identityHashCode(this@IdCaptureViewModel))
    }

    /**
     * Records the switch in analytics the first time only, then always moves the screen into the
     * manual state.
     */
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
                // The stored value names the side. For example, BACK_ID stores
                // SWITCH_TO_MANUAL_CAPTURE_BACK_ID, and any other type stores the front event.
                analytics.storeEventValue(value)
                val type: IdScan.IdType
                // PASSPORT reports IdType.PASSPORT; both ID sides report IdType.ID.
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
            // Applied even when manual mode was already on, so repeated clicks reapply the manual
            // state.
            updateUiStateToManualCapture()
        }
        manualCounter = (switchCounter + 1) % 128
    }


    /**
     * Same flow as _uiState under a second name.
     */
    private val _state: MutableStateFlow<CaptureUiState>
        get() = _uiState

    /**
     * Same flow as uiState under a second name.
     */
    val state: StateFlow<CaptureUiState>
        get() = uiState

    private var captureFlag = false

    private var processingFlag = false

    // Collects the filtered document analyzer events on the capture context for the lifetime of the view model.
    private fun processAnalyzerCaptures() {
        viewModelScope.launch(dispatcher) {
            // Null events are dropped before a_2.G. collect handles one event at a time, so
            // processCapture never runs twice at once for this flow.
            a_2.G(documentAnalyzerEvents().filter { it != null })
                .filter { !captureFlag }
                .collect { processCapture(it) }
        }
    }

    internal fun onEvent(e: IdCaptureUiEvent) {
        // Analytics sees every event first. The checks below then run exactly one handler.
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
        // SmallScreenDeviceDetected is matched by type; every other event is matched by equality.
        if (e is IdCaptureUiEvent.SmallScreenDeviceDetected) {
            onSmallScreenDeviceDetected()
        }
    }

    // ==================== Set-up (from init) ====================

    // Shows the capture frame of the side to capture and starts taking frames.
    private fun setUpCamera() {
        startCapture()
    }

    // Keeps whether the microphone was refused, for the screen's settings prompt.
    private fun setUpAudio() {
        // This collector lives as long as viewModelScope.
        viewModelScope.launch {
            audioPermissionHandler.state.collect { state ->
                permissionOpenSettingsScreen = state == AudioPermissionState.Denied
            }
        }
    }

    private fun setUpScreenRecording() {
        // Runs only outside test mode and does not wait for the camera itself; the launched
        // coroutine waits for it.
        handleStreamingAndRecordingAndProceed()
    }

    // Orientation changes and capture candidates go to the capture; aborted frames to the hints.
    private fun setUpFrameAnalysis() {
        // Two independent collectors on the same idle-filtered event flow.
        processAnalyzerCaptures()
        processAnalyzerErrors()
    }

    private fun processAnalyzerErrors() {
        viewModelScope.launch(dispatcher) {
            // One flag per collection, handed to the collector, so what it records carries over
            // from one abort event to the next.
            val noDocumentFlag = kotlin.jvm.internal.Ref.BooleanRef()
            documentAnalyzerEvents()
                .filter { it is DocumentAnalysisEvent.AnalysisAbortEvent }
                .map { it as DocumentAnalysisEvent.AnalysisAbortEvent }
                .collect(AnalysisAbortCollector(this@IdCaptureViewModel, noDocumentFlag))
        }
    }

    private suspend fun processCapture(event: Any?) {
        // A new collector is created for each event. The cast fails for anything that is not a
        // DocumentAnalysisEvent.
        CaptureEventCollector(this).emit(event as DocumentAnalysisEvent)
    }

    // The side to capture: its frame and hint, and the frames are taken again.
    private fun startCapture() {
        // Marks the side as started and not completed before its Init state is shown.
        isCaptureStarted = true
        isCaptureCompleted = false
        // Keeps the current vertical flag and rebuilds only the frame spec for documentType.
        updateUiState { state ->
            CaptureUiState.Init(state, CaptureUiState.CaptureFrameSpec.from(documentType, state.captureFrameSpec.vertical))
        }
    }

    private fun restartCapture() {
        // Runs from a coroutine because proceedWithNextSideCapture is a suspend function.
        viewModelScope.launch {
            proceedWithNextSideCapture()
        }
    }

    private fun stopAutoCaptureExpirationTimer() {
        // Nulling the field lets start and stop be called in any order, any number of times.
        autoCaptureExpirationJob?.cancel()
        autoCaptureExpirationJob = null
    }

    // The upload of the side is under way: the analyzer's events wait until it is done.
    private fun isDpAccessible(): Boolean = captureCompleted

    /**
     * Same keys as init: 1172702164 + (-1172702161) = 3, so this reaches the static route 3 and
     * restarts the first-classification analytics job.
     */
    private fun sendAnalyticsEventForFirstClassification() {
        dispatch(arrayOf<Any?>(this), 1172702164, -1172702161, System.identityHashCode(this))
    }

    // ==================== Capture ====================

    // The countdown is over: the flash, then the next frame's picture is the capture and is uploaded.
    private suspend fun finishAutoCapture() {
        // The flash state shows before the bitmap is taken.
        updateUiState(AutoCaptureTakingPhotoFlashLambda)
        // Suspends until the analyzer delivers its next bitmap; that frame becomes the capture.
        val bitmap = nextFrameBitmap()
        captureResultHolder.updateAutoCapture(bitmap)
        // From here, analyzer events stop being processed until handleIdScanResult clears the
        // flag.
        captureCompleted = true
        // Launches the upload and returns without waiting for it.
        startDocumentUpload()
    }

    // The manual capture button: the next frame's picture is the capture.
    internal suspend fun captureManually() {
        // Set before waiting for the frame, so no auto capture can start meanwhile.
        captureCompleted = true
        // A new ManualCaptureCollector handles the bitmap.
        ManualCaptureCollector(this).emit(nextFrameBitmap())
    }

    /**
     * Installs a one-shot bitmap callback: the first bitmap is sent and the channel closes. If no
     * frame ever arrives, this suspends until cancelled.
     */
    private suspend fun nextFrameBitmap(): Bitmap = callbackFlow<Bitmap> {
        frameAnalyzerWrapper.setOnBitmapCallback { bitmap ->
            trySend(bitmap)
            close()
        }
        // Clears the callback with null once the flow is closed or cancelled.
        awaitClose { frameAnalyzerWrapper.setOnBitmapCallback(null) }
    }.first()

    /**
     * coroutineScope waits for any children the upload function starts before the result is
     * returned.
     */
    private suspend fun handleUpload(bitmap: Bitmap): IdScanResult = coroutineScope {
        DocumentUploadResultFunction(this@IdCaptureViewModel, bitmap).invoke(this)
    }

    // A valid side moves the screen on; a rejected one shows why (the upload error of its status).
    private fun handleIdScanResult(result: IdScanResult) {
        // Cleared on success and on failure, so analyzer events flow again for the next side or a
        // retake.
        captureCompleted = false
        // Status 0 is the only success value.
        if (result.idScanStatus == 0) {
            isCaptureCompleted = true
            updateStateOnUploadSuccess(result, null)
        } else {
            // Order matters: the first error whose scanStatus equals the result's status is shown.
            val uploadErrors = listOf(
                IdCaptureUploadError.NoDocumentDetected(),
                IdCaptureUploadError.Glare(),
                IdCaptureUploadError.Blur(),
                IdCaptureUploadError.Shadow(),
                IdCaptureUploadError.Readability(),
                IdCaptureUploadError.UnacceptableId()
            )
            // A status that none of the errors match falls back to UnacceptableId.
            showError(uploadErrors.firstOrNull { it.scanStatus() == result.idScanStatus } ?: IdCaptureUploadError.UnacceptableId())
        }
    }

    // The zoomed frame's analysis is checked by the zoom test.
    private fun onDocumentAnalysisEvent(event: DocumentAnalysisEvent?) {
        // Null analysis results are ignored, so the zoom check runs only for real events.
        if (event != null) {
            checkAnalysisEvent(event)
        }
    }

    /**
     * Same condition as isStreamingReady.
     */
    private fun shouldEnableAudioWhileStreamingOrRecording(): Boolean = isStreamingReady()

    private fun onScreenRecordingEvent(event: ScreenRecordingInitializer.ScreenRecordingEvent) {
        Timber.d(event.name)
    }

    internal fun showError(error: Throwable) {
        // Launched, so callers need not be in a coroutine.
        viewModelScope.launch {
            emitError(error)
        }
    }

    /**
     * ErrorUiStateMapper receives the error and this view model and builds the error state from
     * the current one.
     */
    private fun emitError(error: Throwable) {
        updateUiState(ErrorUiStateMapper(error, this))
    }

    // ==================== Screen events ====================

    private fun onHelpClicked() = handleHelpClick()

    /**
     * CloseClickLambda gets this view model along with the state it maps.
     */
    private fun onHelpCloseClicked() = updateUiState(CloseClickLambda(this))

    private fun onHelpScanClicked() = updateUiState(HelpLetsScanClickLambda)

    private fun onHelpManualScanClicked() = switchToManualCapture()

    /**
     * Goes through dispatch with route 0, the manual capture branch.
     */
    private fun onManualCaptureClicked() = runDispatchedAction()

    /**
     * Continue completes the capture and closes the screen.
     */
    private fun onContinueClicked() = finishCapture()

    private fun onRetakeScanClicked() = handleRetakeScanClick()

    private fun onScanTheBackClicked() = handleScanIdBackClick()

    private fun onScanTheFrontClicked() = handleScanIdFrontClick()

    /**
     * Retry restarts the current side; see resetCaptureState.
     */
    private fun onRetryClicked() = resetCaptureState()

    /**
     * Only sets the flag; the layout changes at the next upload success state.
     */
    private fun onSmallScreenDeviceDetected() {
        shouldUseCondenseLayout = true
    }

    /**
     * Static state shared by every instance: counters, key values and tables read by the string
     * helpers, and the dispatch router.
     */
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

        /**
         * The table and counters are set before initDecodeKeys fills the key values the helpers
         * read.
         */
        init {
            initByteTable()
            decodeCounter = 0
            decodeParity = 1
            stateCounter = 1
            stateCounterNext = 1
            initDecodeKeys()
            stateCounterNext = (stateCounter + 109) % 128
        }

        // Call counters mixed into the static entry points.
        @JvmField
        internal var stepCounter = 0

        @JvmField
        internal var turnCounter = 1

        @JvmStatic
        private fun sendAnalyticsEventForFirstClassification(args: Array<Any?>): Any? {
            val model = args[0] as IdCaptureViewModel
            val step = turnCounter + 3
            var position = step % 128
            stepCounter = position
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            // Cancels any earlier first-classification job, so only the latest send runs.
            val job = model.analyticsJob
            if (job != null) {
                job.cancel(null)
            } else {
                position += 113
                turnCounter = position % 128
            }
            // The event is sent on dispatcherIo with the documentType current at launch time.
            model.analyticsJob = model.viewModelScope.launch(model.dispatcher) {
                model.analytics.sendFirstClassificationEvent(model.documentType)
            }
            // Returns null, so dispatch also returns null for route 3.
            return null
        }

        // Routes a call to one of the entry points by a value mixed from the three keys.
        @JvmStatic
        fun dispatch(args: Array<Any?>, routeKey: Int, routeMask: Int, routeSalt: Int): Any? {
            // The route is routeKey + routeMask for any routeSalt: checking each bit combination,
            // the three bitwise terms sum to routeMask − routeKey. For example, keys 1172702164
            // and -1172702161 give 3.
            val invertedKey = routeKey.inv()
            var result: Any? = null
            // 272 × (routeMask − routeKey) − 271 × routeMask + 273 × routeKey simplifies to
            // routeKey + routeMask.
            when (((routeKey or routeSalt).inv() or routeMask) * 272 +
                (((invertedKey or routeSalt).inv() or (invertedKey or routeMask).inv()) * -272 +
                    (((routeMask.inv() or invertedKey or routeSalt.inv()).inv() or
                        (routeKey or routeMask or routeSalt).inv()) * -272 +
                        (routeMask * -271 + routeKey * 273)))
            ) {
                // Route 1 calls handleDispatchedCall.
                1 -> result = handleDispatchedCall(args)
                // Route 2 expects an IdScanResult in args[1] and applies the upload success state.
                2 -> {
                    val model = args[0] as IdCaptureViewModel
                    val scanResult = args[1] as IdScanResult
                    stepCounter = (turnCounter + 95) % 128
                    model.updateStateOnUploadSuccess(scanResult, null)
                    turnCounter = (stepCounter + 9) % 128
                }
                // Route 3 restarts the first-classification analytics job.
                3 -> result = sendAnalyticsEventForFirstClassification(args)
                // Route 4 expects a Throwable in args[1] and shows it as an error state from a
                // coroutine.
                4 -> {
                    val model = args[0] as IdCaptureViewModel
                    val error = args[1] as Throwable
                    model.viewModelScope.launch {
                        model.emitError(error)
                    }
                    turnCounter = (stepCounter + 59) % 128
                }
                // Route 5 calls handleForwardedCall.
                5 -> result = handleForwardedCall(args)
                // Route 6 returns the idle-filtered analyzer flow.
                6 -> result = handleRelayedCall(args)
                else -> {
                    // Any other route, such as 0, requests a manual capture. args[0] must be the
                    // view model.
                    val model = args[0] as IdCaptureViewModel
                    // The request flag is set before the frame is taken, so the screen can react
                    // first.
                    model.updateUiState { state -> state.copy(manualCaptureRequested = true) }
                    val logger = e_2.a
                    val documentType = model.documentType
                    val builder = StringBuilder(59)
                    val length = 43 - TextUtils.indexOf("", "", 0)
                    val offset = 295 - View.resolveSizeAndState(0, 0, 0)
                    val count = 7 - View.MeasureSpec.getSize(0)
                    val decoded = arrayOfNulls<Any>(1)
                    decodeLookupString("", length, offset, true, count, decoded)
                    logger.d(builder.append((decoded[0] as String).intern()).append(documentType).toString())
                    // captureManually runs on dispatcherIo and suspends there until the next frame
                    // arrives.
                    model.viewModelScope.launch(model.dispatcher) {
                        model.captureManually()
                    }
                    turnCounter = (stepCounter + 89) % 128
                }
            }
            return result
        }
    

        // State of the string decoding helpers
        private var decodeTable: ByteArray? = null

        private var decodeTableSeed: Int = 0

        private var decodeKeyFirst: Char = '\u0000'

        private var decodeKeySecond: Char = '\u0000'

        private var decodeCounterSeed: Int = 0

        @JvmField
        internal var controlCounter: Int = 0

        @JvmField
        internal var controlCounterPeer: Int = 0
    

        private var shiftKey = 0

        private var decodeMirror = 0

        // Control-flow counters.
        internal var stateMirror = 0

        // The hidden string helpers' table; its bytes are not in the tree.
        @JvmStatic
        private fun initByteTable() {
            byteTable = byteArrayOf()
        }

        // Hidden-code string helpers the class calls under these names. Their tables are not in the
        // tree, so each hands back the text it is given: nothing is decoded.
        @JvmStatic
        private fun decodeString(s: String?, length: Int, out: Array<Any?>) {
            out[0] = s.orEmpty()
        }

        @JvmStatic
        private fun decodeString(s: String?, length: Int, offset: Int, reverse: Boolean, rotation: Int, out: Array<Any?>) {
            out[0] = s.orEmpty()
        }

        @JvmStatic
        private fun decodeString(seed: Int, first: Byte, last: Byte, out: Array<Any?>) {
            out[0] = ""
        }

        @JvmStatic
        private fun decodeCharString(s: String?, length: Int, offset: Int, reverse: Boolean, rotation: Int, out: Array<Any?>) {
            out[0] = s.orEmpty()
        }

        @JvmStatic
        private fun decodeLookupString(s: String?, length: Int, offset: Int, reverse: Boolean, rotation: Int, out: Array<Any?>) {
            out[0] = s.orEmpty()
        }

        @JvmStatic
        private fun unscrambleString(s: String?, length: Int, offset: Int, reverse: Boolean, rotation: Int, out: Array<Any?>) {
            out[0] = s.orEmpty()
        }

        @JvmStatic
        private fun decryptString(s: String?, length: Int, offset: Int, reverse: Boolean, rotation: Int, out: Array<Any?>) {
            out[0] = s.orEmpty()
        }

        // The dispatcher's routes 1 and 5 have no caller in the tree: nothing to do.
        @JvmStatic
        private fun handleDispatchedCall(args: Array<Any?>): Any? = null

        @JvmStatic
        private fun handleForwardedCall(args: Array<Any?>): Any? = null

        // Route 6 (captureKitFlow): the analyzer's events.
        @JvmStatic
        private fun handleRelayedCall(args: Array<Any?>): Any? =
            (args[0] as IdCaptureViewModel).documentAnalyzerEvents()

        /**
         * Sets shiftKey, which decodeRotated passes to its first reflective routine, and the four
         * key chars. The companion's init calls this once.
         */
        @JvmStatic
        fun initDecodeKeys() {
            shiftKey = 1270198689
            firstKeyChar = '\ua055'
            secondKeyChar = '\u06e6'
            thirdKeyChar = '\u8c46'
            fourthKeyChar = '\ua6c9'
        }

        // Shifts each char, maps it through a reflectively loaded routine, then
        // optionally rotates and reverses the result.
        @JvmStatic
        private fun decodeRotated(s: String?, length: Int, offset: Int, reverse: Boolean, rotation: Int, out: Array<Any?>) {
            val entry = decodeCounter + 33
            decodeMirror = entry % 128
            val source: CharArray?
            if (entry % 2 != 0) {
                val trap = 48 / 0
                source = s?.toCharArray()
            } else {
                source = s?.toCharArray()
            }
            // The state carries index, current char and rotation between this method and the
            // reflective routines.
            val state = DecoderState()
            var result = CharArray(length)
            state.index = 0
            // The loop never increments state.index itself; it moves only when the second
            // reflective routine updates the shared state.
            while (state.index < length) {
                decodeMirror = (decodeCounter + 55) % 128
                val position = state.index
                state.current = source!![position]
                // Each source char is shifted up by offset before mapping. For example, offset 297
                // on 'A' (65) gives char 362. Source must have at least length chars.
                val shifted = (offset + state.current.code).toChar()
                result[position] = shifted
                // Resolved methods are cached under fixed keys, so each class load and name lookup
                // happens once per process.
                val cache = DecoderRegistry.methodCache
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = shiftKey
                    args[0] = shifted.code
                    var method = cache[-1527143316]
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val cls = DecoderRegistry.loadClass(
                            ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 41958).toChar(),
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 2251,
                            Color.green(0) + 29
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 3).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeString(b.toInt(), b1, (b1 - 3).toByte(), names)
                        val name = names[0] as String
                        method = cls.getMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache[-1527143316] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures; rethrowing the cause surfaces the routine's
                    // own exception.
                    throw e.cause ?: e
                }
                // The mapped char replaces the shifted one at the same position.
                result[position] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = cache[1424251102]
                    if (method == null) {
                        val trimmedLength = TextUtils.getTrimmedLength("").toChar()
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val cls = DecoderRegistry.loadClass(
                            trimmedLength,
                            486 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                            29 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val names = arrayOfNulls<Any>(1)
                        decodeString(b.toInt(), b1, b1, names)
                        method = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        cache[1424251102] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Left rotation by rotation places. For example, length 5 and rotation 2 turns "abcde"
            // into "cdeab". rotation must not exceed length.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val count = state.rotation
                // The first rotation chars go to the end; the next copy moves the rest to the
                // front.
                System.arraycopy(copy, 0, result, length - count, count)
                val start = state.rotation
                System.arraycopy(copy, start, result, 0, length - start)
            }
            // Reversal reads result from the end; the index again advances only through the
            // reflective routine.
            if (reverse) {
                val reverseEntry = decodeCounter + 85
                decodeMirror = reverseEntry % 128
                val reversed: CharArray
                if (reverseEntry % 2 != 0) {
                    reversed = CharArray(length)
                    state.index = 1
                } else {
                    reversed = CharArray(length)
                    state.index = 0
                }
                while (state.index < length) {
                    val position = state.index
                    reversed[position] = result[length - position - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        val cache = DecoderRegistry.methodCache
                        var method = cache[1424251102]
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val cls = DecoderRegistry.loadClass(
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                486 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 29
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val names = arrayOfNulls<Any>(1)
                            decodeString(b.toInt(), b1, b1, names)
                            method = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            cache[1424251102] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            // The output string always has length chars.
            out[0] = String(result)
        }
    

        private var stateIndexB: Int = 0

        private var keyCharA: Char = '\u0000'

        private var stateIndexA: Int = 0

        private var keyCharB: Char = '\u0000'

        private var keyCharD: Char = '\u0000'

        internal var opCounter: Int = 0

        private var keyCharC: Char = '\u0000'

        // Runs 16 reflective rounds over each character pair of s and stores the first i decoded characters in os[0].
        @JvmStatic
        private fun decodeKey(s: String?, i: Int, os: Array<Any?>) {
            var slot: Char
            var newIdx: Int = stateIndexB
            newIdx = newIdx + 47
            stateIndexA = newIdx % 128

            // s must be non-null. Chars are read in pairs, so its length must be even for the pair
            // read to stay in bounds.
            val rawKey = s!!.toCharArray()
            // The cursor's position is advanced by the reflective routine called after each pair,
            // not by this loop.
            val deck = DecodeCursor()

            val outBuf = CharArray(rawKey.size)
            deck.position = 0

            val persistBuf = CharArray(2)
            stateIndexA = (stateIndexB + 69) % 128

            // One iteration per pair. Each pair goes through 16 rounds before it is written back.
            while (deck.position < rawKey.size) {
                stateIndexB = (stateIndexA + 125) % 128
                var idx = deck.position

                persistBuf[0] = rawKey[idx]
                persistBuf[1] = rawKey[idx + 1]

                // delta drops by 40503 after every round, so each of the 16 rounds mixes in a
                // different value.
                var delta = 58224
                for (_i in 0..15) {
                    val charStep = persistBuf[1]
                    val c = persistBuf[0]

                    // Mixes the left char with delta, its own value shifted left by 4 and a
                    // key-derived value. The right shift below is passed along separately.
                    val mixed = (c.code + delta) xor ((c.code shl 4) +
                            (keyCharA.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                    val shifted = c.code ushr 5
                    val right: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyCharB.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = charStep.code
                        val cache = ClassResolver.methodCache
                        // Both halves share one cached method key, so the first successful lookup
                        // serves every later call.
                        var method = cache[693029573]
                        if (method == null) {
                            val cls = ClassResolver.resolveClass(
                                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 31626).toChar(),
                                686 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                TextUtils.indexOf("", "", 0, 0) + 65
                            ) as Class<*>
                            val b: Byte = 0
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeString(b.toInt(), (b.toInt() or 0xb).toByte(), b, nameHolder)
                            val name = nameHolder[0] as String
                            val paramTypes = arrayOfNulls<Class<*>>(4)
                            val intType = Int::class.javaPrimitiveType
                            paramTypes[0] = intType
                            paramTypes[1] = intType
                            paramTypes[2] = intType
                            paramTypes[3] = intType
                            method = cls.getMethod(name, *paramTypes)
                            cache.put(693029573, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        // A Throwable without a cause is rethrown as is; otherwise the cause is
                        // rethrown.
                        val resolved = t.cause ?: throw t
                        throw resolved
                    }

                    // The right half is replaced first; the left half is then computed from the
                    // new right value.
                    persistBuf[1] = right
                    val leftIn = persistBuf[0]
                    val mixedRight = (right.code + delta) xor ((right.code shl 4) +
                            (keyCharC.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                    val shiftedRight = right.code ushr 5
                    val left: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyCharD.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = leftIn.code
                        val cache = ClassResolver.methodCache
                        var method = cache[693029573]
                        if (method == null) {
                            val cls = ClassResolver.resolveClass(
                                (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 31626).toChar(),
                                TextUtils.indexOf("", '0', 0, 0) + 687,
                                65 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                            ) as Class<*>
                            val b: Byte = 0
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeString(b.toInt(), (b.toInt() or 0xb).toByte(), b, nameHolder)
                            val name = nameHolder[0] as String
                            val paramTypes = arrayOfNulls<Class<*>>(4)
                            val intType = Int::class.javaPrimitiveType
                            paramTypes[0] = intType
                            paramTypes[1] = intType
                            paramTypes[2] = intType
                            paramTypes[3] = intType
                            method = cls.getMethod(name, *paramTypes)
                            cache.put(693029573, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        val resolved = t.cause ?: throw t
                        throw resolved
                    }

                    persistBuf[0] = left
                    delta -= 40503
                }

                // The pair's final two chars go back into the output at the same two positions.
                outBuf[idx] = persistBuf[0]
                slot = persistBuf[1]
                idx = idx + 1
                outBuf[idx] = slot

                // This call moves the cursor's position past the pair.
                try {
                    val args = arrayOf<Any?>(deck, deck)
                    val cache = ClassResolver.methodCache
                    var method = cache[1611344572]
                    if (method == null) {
                        method = (ClassResolver.resolveClass(
                            (Drawable.resolveOpacity(0, 0) + 31652).toChar(),
                            Gravity.getAbsoluteGravity(0, 0) + 339,
                            78 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        ) as Class<*>).getMethod("k", Any::class.java, Any::class.java)
                        cache.put(1611344572, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    val resolved = t.cause ?: throw t
                    throw resolved
                }
            }

            // Keeps only the first i chars; i must not exceed the input length.
            os[0] = String(outBuf, 0, i)
        }
    

        private val nameTable: ByteArray? = byteArrayOf()

        private val nameSeed = 197

        private var cipherChar = 0.toChar()

        private var stringCounter = 0

        private var stringParity = 0

        internal var invocationCounter = 0

        internal var invocationParity = 0
    

        private var decodeSeed = 0

        private var decodeCharHigh = '\u0000'

        private var decodeCharLow = '\u0000'

        private var decodeCounterEcho = 0

        internal var callCounter = 0

        internal var returnCounter = 1
    

        private var encodedBytes: ByteArray? = null

        private var encodedOffset: Int = 0

        private var decodeChar: Char = '\u0000'

        private var decodeRound: Int = 0

        private var decodeStep: Int = 0

        internal var manualCounter: Int = 0

        internal var switchCounter: Int = 0

        // Step counters of the launched blocks.
        private var frontClickCounter: Int = 0
    }
}

/**
 * Reflection-backed string decoder used by the auto-capture expiration timer.
 */
private object AutoCaptureTimerDecoder {
    /**
     * Every table value and key below is XORed with this constant before use. Because results are
     * truncated to Int, Short or Byte, only its low bits matter.
     */
    private const val XOR_KEY = -0x205a47064f314643L

    private val nameTable: ByteArray? = byteArrayOf()
    private val nameSeed = 115
    private var shortTable: ShortArray? = null
    private var loopCounter = 0
    private var loopParity = 1
    var bodyCounter = 0
    var bodyParity = 1
    private var tableOffsetKey = -1174291889
    private var byteTable: ByteArray? = byteArrayOf()
    private var lengthKey = -1328629344
    private var methodKey = -916387250

    /**
     * Builds a string one char at a time. A reflective routine supplies the length and the first
     * char; each later char adds a table-derived step to the previous one.
     */
    fun decode(offset: Int, delta: Short, lengthSeed: Int, methodSeed: Int, mask: Byte): String {
        val trace = DecodeTrace()
        val builder = StringBuilder()
        // The length comes from a routine given lengthSeed and lengthKey. A result of -1 switches
        // to the table-based length below.
        var length: Int = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = lengthKey
            args[0] = lengthSeed
            val methodCache = LayoutInfo.methodCache
            var method = methodCache[827391089]
            if (method == null) {
                val threadTime = SystemClock.currentThreadTimeMillis()
                val threadTime1 = SystemClock.currentThreadTimeMillis()
                val decoderClass = LayoutInfo.resolveClass(
                    ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 13123).toChar(),
                    (if (threadTime1 < -1L) -1 else if (threadTime1 == -1L) 0 else 1) + 3427,
                    TextUtils.getTrimmedLength("") + 46
                ) as Class<*>
                method = decoderClass.getMethod("", Integer.TYPE, Integer.TYPE)
                methodCache[827391089] = method
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // useByteTable also adds one to the starting read position further down.
        val useByteTable = length == -1
        if (useByteTable) {
            var table = byteTable
            if (table != null) {
                loopParity = (loopCounter + 97) % 128
                val size = table.size
                val copy = ByteArray(size)
                // Each byte is passed through a second reflective routine into a new copy; the
                // field itself is left unchanged.
                for (i in 0 until size) {
                    loopCounter = (loopParity + 119) % 128
                    val value = table[i]
                    copy[i] = try {
                        val args = arrayOf<Any?>(value.toInt())
                        val methodCache = LayoutInfo.methodCache
                        var method = methodCache[1227501767]
                        if (method == null) {
                            method = (LayoutInfo.resolveClass(
                                (44463 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                                283 - KeyEvent.getModifierMetaStateMask().toByte(),
                                55 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            ) as Class<*>).getMethod("", Integer.TYPE)
                            methodCache[1227501767] = method
                        }
                        (method as Method).invoke(null, *args) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = copy
            }
            // With a byte table, a routine maps offset to an index; without one, the length comes
            // from shortTable.
            if (table != null) {
                val index = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = tableOffsetKey
                    args[0] = offset
                    val methodCache = LayoutInfo.methodCache
                    var method = methodCache[827391089]
                    if (method == null) {
                        val decoderClass = LayoutInfo.resolveClass(
                            (ExpandableListView.getPackedPositionType(0L) + 13124).toChar(),
                            3427 - Process.getGidForName(""),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 46
                        ) as Class<*>
                        method = decoderClass.getMethod("", Integer.TYPE, Integer.TYPE)
                        methodCache[827391089] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The length byte and lengthKey are each XORed, added, and truncated to a signed
                // byte, so the length can come out negative.
                length = ((byteTable!![index].toLong() xor XOR_KEY).toInt().toByte() +
                        (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
            } else {
                length = ((shortTable!![offset + (tableOffsetKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                    .toInt().toShort() + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                loopCounter = (loopParity + 71) % 128
            }
        }
        // Zero or negative lengths skip decoding, and the method returns an empty builder.
        if (length > 0) {
            // Reading starts near the end of the range and moves backwards, one position per char.
            trace.position = offset + length - 2 + (tableOffsetKey.toLong() xor XOR_KEY).toInt() +
                    (if (useByteTable) 1 else 0)
            // The routine receives the trace and builder and returns the builder. Its current char
            // becomes the first output char.
            val result = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = builder
                args[2] = methodKey
                args[1] = methodSeed
                args[0] = trace
                val methodCache = LayoutInfo.methodCache
                var method = methodCache[760354285]
                if (method == null) {
                    val cpuTime = Process.getElapsedCpuTime()
                    val decoderClass = LayoutInfo.resolveClass(
                        ((if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 4350).toChar(),
                        TextUtils.indexOf("", '0', 0) + 881,
                        66 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    ) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val methodName = decodeName(zero.toShort(), minusOne.toInt(), (minusOne + 1).toByte())
                    method = decoderClass.getMethod(methodName, Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                    methodCache[760354285] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (result as StringBuilder).append(trace.current)
            trace.previous = trace.current
            // Only whether this XORed copy exists is used; the loop below reads the field directly
            // and XORs each value itself.
            var table = byteTable
            if (table != null) {
                val size = table.size
                val copy = ByteArray(size)
                for (i in 0 until size) {
                    copy[i] = (table[i].toLong() xor XOR_KEY).toInt().toByte()
                }
                table = copy
            }
            val hasByteTable = table != null
            trace.index = 1
            // Chars at index 1 up to length−1 are built from the previous char.
            while (trace.index < length) {
                val step = loopCounter + 117
                loopParity = step % 128
                if (step % 2 == 0) {
                    val trap = 17 / 0
                }
                if (!hasByteTable) {
                    // The next char is previous + ((value + delta) truncated, XOR mask). For
                    // example, previous 'a' (97), a truncated sum of 5 and mask 0 give 'f' (102).
                    val value = (shortTable!![trace.position--].toLong() xor XOR_KEY).toInt().toShort()
                    trace.current = (trace.previous.code + ((value + delta).toShort().toInt() xor mask.toInt())).toChar()
                } else {
                    val value = (byteTable!![trace.position--].toLong() xor XOR_KEY).toInt().toByte()
                    trace.current = (trace.previous.code + ((value + delta).toByte().toInt() xor mask.toInt())).toChar()
                }
                builder.append(trace.current)
                trace.previous = trace.current
                trace.index++
            }
        }
        // Holds exactly length chars when length is positive.
        return builder.toString()
    }

    /**
     * Builds a byte string: the first byte comes from start, and each next byte adds the next
     * table entry, until count × 4 + 1 bytes are written.
     */
    private fun decodeName(start: Short, position: Int, count: Byte): String {
        var index = position + 4
        // The first byte is start × 3 + 103; the index begins four past position.
        var value = start * 3 + 103
        val last = count * 4
        val table = nameTable
        // Sized for count × 4 + 1 bytes, so a count of 0 yields a one-char string.
        val bytes = ByteArray(last + 1)
        var i: Int
        if (table == null) {
            value = last + index
            i = 0
        } else {
            i = 0
        }
        // Stores the current value, then stops once the last slot is filled; otherwise it adds the
        // next table byte.
        while (true) {
            index++
            bytes[i] = value.toByte()
            val next = i + 1
            if (i == last) {
                // The two-argument java.lang.String constructor turns each byte into a char with
                // high byte 0.
                return java.lang.String(bytes, 0).toString()
            }
            // Each step advances the index by one, so consecutive table bytes are added in order.
            value += table!![index]
            i = next
        }
    }
}
