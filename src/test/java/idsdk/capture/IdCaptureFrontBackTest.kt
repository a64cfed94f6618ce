/*
 * Drives the whole ID capture ViewModel under Robolectric, against a fake scan backend, a real
 * camera from IncodeCameraProvider and a fake audio permission handler. Everything runs on
 * Dispatchers.Main, so work only moves forward when the test idles the main looper. A capture is
 * simulated in three steps: a bitmap goes into the CaptureResultHolder, the upload is started, and
 * the camera wrapper's bitmap callback is invoked with a second picture. Assertions read the
 * ViewModel's uiState, the sides the server recorded, what the repository's result publisher
 * received, and whether the close action ran.
 */
package idsdk.capture

import android.graphics.Bitmap
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import com.telrofen.camera.analysis.document.DocumentAnalyzer
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.OpenTokBinder
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.MicrophonePermissionDeniedException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.BiometricConsentInfo
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.id_capture.AudioPermissionHandler
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCapturePresentableError
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureUploadError
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureFrameLogger
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import com.telrofen.welcome_sdk.ui.id_capture.IncodeCameraProvider
import com.telrofen.welcome_sdk.ui.id_capture.event.AudioPermissionState
import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.CaptureResultHolder
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.IdCaptureViewModel
import io.reactivex.rxjava3.core.Observable
import java.io.File
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IdCaptureFrontBackTest {

    /** The identity backend's scan endpoints: every side is classified and readable. */
    private class ScanServer(private val dir: File, private val readable: Boolean = true) : IncodeWelcomeRepository(null, null) {
        /**
         * Names of the uploaded sides in call order, so a test can check both which sides went up
         * and that the front came before the back.
         */
        val uploaded = mutableListOf<String>()
        /**
         * Every upload gets this same response. Only the sixth argument varies: readable is passed
         * there, and the unreadable test sets it to false. The tests do not interpret the other
         * literals.
         */
        private fun accepted() = ResponseIdScan(
            90, 0, true, 0.0, "ID", readable, null, 0, null, null, false,
            BiometricConsentInfo("", false), false, false
        )
        override fun sendFrontIdScan(uploadIdScanRequest: UploadIdScanRequest): Observable<ResponseIdScan> {
            uploaded += "front"
            return Observable.just(accepted())
        }
        override fun sendBackIdScan(request: UploadIdScanRequest): Observable<ResponseIdScan> {
            uploaded += "back"
            return Observable.just(accepted())
        }
        /**
         * Images go to a cache subdirectory that each test creates with mkdirs before it builds
         * the server.
         */
        override fun getImagesDirectory(): File = dir
        /**
         * Persisting does nothing here, so the repository's result publisher is the only record of
         * outcomes.
         */
        override fun persistIdFrontResult(frontResult: IdScanResult?) {}
        override fun persistIdBackResult(backResult: IdScanResult?) {}
    }

    /**
     * With Dispatchers.Main, the ViewModel's coroutines and posted work run only when this shadow
     * looper is idled.
     */
    private val mainLooper = shadowOf(Looper.getMainLooper())

    private fun picture() = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888)

    /**
     * Advances the main looper's clock in 20 equal steps of seconds × 50 ms. The default of 10
     * gives 20 × 500 ms, which is 10 s in total. Stepping lets delayed work that schedules more
     * delayed work run in the later steps.
     */
    private fun idle(seconds: Long = 10) {
        repeat(20) { mainLooper.idleFor(Duration.ofMillis(seconds * 50)) }
    }

    // ID capture, front then back: each side's capture arrives in the result holder and is uploaded (the
    // zoomed frame of the injection check comes from the next camera frame); the front's success offers
    // the back, the back's success the end, and completing publishes both sides' results and closes.
    @Test
    fun frontThenBackCaptureMovesToTheBackThenToDone() {
        val app = RuntimeEnvironment.getApplication()
        val server = ScanServer(File(app.cacheDir, "idcapture").apply { mkdirs() })
        // Records a (side, idScanStatus) pair for each result the repository publishes.
        val published = mutableListOf<Pair<DocumentType, Int>>()
        // Set only by the close-screen action passed to ActivityActionsHandler.
        var closed = false
        val idScan = IdScan.Builder().setIdType(IdScan.IdType.ID).build()
        // This camera is never fed frames; captures reach the ViewModel through the holder and the
        // bitmap callback instead.
        val camera = IncodeCameraProvider.generateIncodeCamera(app, ProcessLifecycleOwner.get(), DocumentAnalyzer())
        // The permission is already granted, and requestPermission does nothing if called.
        val audio = object : AudioPermissionHandler {
            override val state = MutableStateFlow(AudioPermissionState.GRANTED)
            override fun requestPermission() {}
        }
        val holder = CaptureResultHolder()
        val viewModel = IdCaptureViewModel(
            IdCaptureRepository(server, idScan, resultPublisher = { type, result -> published += type to result.idScanStatus }),
            camera,
            ScreenRecordingInitializer(),
            IdScan.IdType.ID,
            idScan,
            ActivityActionsHandler({ closed = true }, {}),
            audio,
            IdCaptureAnalytics(server),
            holder,
            Dispatchers.Main,
            OpenTokBinder(),
            IdCaptureFrameLogger()
        )
        // One full capture for the current side. The upload is started before the callback is
        // invoked, and the looper is idled in between so the callback can be set first. The safe
        // call skips a null callback silently, so it is the upload assertion after each capture
        // that proves the callback ran.
        fun captureArrives() {
            holder.updateManualCapture(picture())
            viewModel.startDocumentUpload()
            idle()
            camera.frameAnalyzerWrapper.onBitmapCallback?.invoke(picture())
            idle()
        }

        // Lets the ViewModel's start-up work run before the first state is read.
        idle()
        assertEquals(DocumentType.FRONT_ID, viewModel.uiState.value.captureFrameSpec.documentType)
        captureArrives()
        // Only the front has gone up; the back side is not uploaded until the user asks to scan
        // it.
        assertEquals(listOf("front"), server.uploaded)
        assertEquals(CaptureUiState.BottomButton.ScanTheBack, viewModel.uiState.value.bottomButton)

        // The click is handled, and the frame spec switches to the back, only after the looper is
        // idled.
        viewModel.onEvent(IdCaptureUiEvent.ScanTheBackClicked)
        idle()
        assertEquals(DocumentType.BACK_ID, viewModel.uiState.value.captureFrameSpec.documentType)
        captureArrives()
        assertEquals(listOf("front", "back"), server.uploaded)
        assertEquals(CaptureUiState.BottomButton.Continue, viewModel.uiState.value.bottomButton)

        // Continue after the back's success publishes both results and runs the close action, so
        // both assertions below depend on this idle.
        viewModel.onEvent(IdCaptureUiEvent.ContinueClicked)
        idle()
        // Both sides are published in front-then-back order, each with the idScanStatus that the
        // publisher lambda recorded.
        assertEquals(listOf(DocumentType.FRONT_ID to 0, DocumentType.BACK_ID to 0), published)
        assertTrue(closed)
    }

    // A side the backend cannot read (status 8) is not accepted: the screen shows the readability error
    // with its dismiss button, and nothing is published.
    @Test
    fun unreadableSideShowsTheReadabilityError() {
        val app = RuntimeEnvironment.getApplication()
        // With readable = false, every scan response marks the side as unreadable.
        val server = ScanServer(File(app.cacheDir, "idcapture").apply { mkdirs() }, readable = false)
        val published = mutableListOf<IdScanResult>()
        val idScan = IdScan.Builder().setIdType(IdScan.IdType.ID).build()
        val camera = IncodeCameraProvider.generateIncodeCamera(app, ProcessLifecycleOwner.get(), DocumentAnalyzer())
        val holder = CaptureResultHolder()
        val viewModel = IdCaptureViewModel(
            IdCaptureRepository(server, idScan, resultPublisher = { _, result -> published += result }),
            camera,
            ScreenRecordingInitializer(),
            IdScan.IdType.ID,
            idScan,
            ActivityActionsHandler({}, {}),
            object : AudioPermissionHandler {
                override val state = MutableStateFlow(AudioPermissionState.GRANTED)
                override fun requestPermission() {}
            },
            IdCaptureAnalytics(server),
            holder,
            Dispatchers.Main,
            OpenTokBinder(),
            IdCaptureFrameLogger()
        )
        // The same sequence as captureArrives in the first test, done inline for the front only.
        idle()
        holder.updateManualCapture(picture())
        viewModel.startDocumentUpload()
        idle()
        camera.frameAnalyzerWrapper.onBitmapCallback?.invoke(picture())
        idle()

        val state = viewModel.uiState.value
        assertEquals(listOf("front"), server.uploaded)
        // The presented error carries the typed upload error as its cause; the cast throws,
        // failing the test, if error is not an IdCapturePresentableError.
        assertTrue((state.error as IdCapturePresentableError).cause is IdCaptureUploadError.Readability)
        assertEquals(CaptureUiState.BottomButton.Dismiss, state.bottomButton)
        // The publisher was never called, so a rejected side produces no result.
        assertTrue(published.isEmpty())
    }

    // Manual capture, then "retake scan": the screen goes back to the manual capture instead of crashing.
    @Test
    fun retakeAfterSwitchingToManualCaptureReturnsToManualCapture() {
        val app = RuntimeEnvironment.getApplication()
        val server = ScanServer(File(app.cacheDir, "idcapture").apply { mkdirs() })
        val idScan = IdScan.Builder().setIdType(IdScan.IdType.ID).build()
        val viewModel = IdCaptureViewModel(
            IdCaptureRepository(server, idScan, resultPublisher = { _, _ -> }),
            IncodeCameraProvider.generateIncodeCamera(app, ProcessLifecycleOwner.get(), DocumentAnalyzer()),
            ScreenRecordingInitializer(),
            IdScan.IdType.ID,
            idScan,
            ActivityActionsHandler({}, {}),
            object : AudioPermissionHandler {
                override val state = MutableStateFlow(AudioPermissionState.GRANTED)
                override fun requestPermission() {}
            },
            IdCaptureAnalytics(server),
            CaptureResultHolder(),
            Dispatchers.Main,
            OpenTokBinder(),
            IdCaptureFrameLogger()
        )
        // The initial idle lets the screen settle, then the help event switches to manual capture
        // before the retake.
        idle()
        viewModel.onEvent(IdCaptureUiEvent.HelpManualScanClicked)
        idle()
        viewModel.onEvent(IdCaptureUiEvent.RetakeScanClicked)
        idle()

        // After the retake, the bottom button is still the manual capture one, not the one for
        // automatic scanning.
        assertEquals(CaptureUiState.BottomButton.ManualCapture, viewModel.uiState.value.bottomButton)
    }

    // Streaming with audio, recording mandatory, microphone refused: the module ends with its error and the
    // screen closes, and no stream is bound to the camera afterwards.
    @Test
    fun refusedMicrophoneWhenRecordingIsMandatoryClosesWithoutStreaming() {
        val app = RuntimeEnvironment.getApplication()
        val server = ScanServer(File(app.cacheDir, "idcapture").apply { mkdirs() })
        // Audio streaming is on for this module; together with recordingMandatory below, this
        // makes the microphone required.
        val idScan = IdScan.Builder().setIdType(IdScan.IdType.ID).setStreamAudioEnabled(true).build()
        // terminalError on this repository is read at the end to see how the module ended.
        val repository = IdCaptureRepository(server, idScan, recordingMandatory = true, resultPublisher = { _, _ -> })
        // Streaming is enabled, and the session opener always reports success, so the microphone
        // is the only thing that stops the stream.
        val stream = OpenTokBinder(streamingEnabled = true, sessionOpener = { true })
        var closed = false
        val viewModel = IdCaptureViewModel(
            repository,
            IncodeCameraProvider.generateIncodeCamera(app, ProcessLifecycleOwner.get(), DocumentAnalyzer()),
            ScreenRecordingInitializer(),
            IdScan.IdType.ID,
            idScan,
            ActivityActionsHandler({ closed = true }, {}),
            object : AudioPermissionHandler {
                // Starts in Requesting; any permission request turns it to Denied, the way a user
                // refusing the dialog would.
                override val state = MutableStateFlow(AudioPermissionState.Requesting)
                override fun requestPermission() { state.value = AudioPermissionState.Denied }
            },
            IdCaptureAnalytics(server),
            CaptureResultHolder(),
            Dispatchers.Main,
            stream,
            IdCaptureFrameLogger()
        )
        // One idle is enough for the permission to be requested, the denial to be seen and the
        // module to end.
        idle()

        assertTrue(repository.terminalError is MicrophonePermissionDeniedException)
        assertTrue(closed)
        // No video capture is bound to the stream binder once the module has ended.
        assertNull(stream.videoCapture)
        assertNull(viewModel.uiState.value.screenRecordingState)
    }
}
