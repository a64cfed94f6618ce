/*
 * Runs the camera that IncodeCameraProvider builds, with a scripted document analyzer, and checks
 * what the two filtering flows let through. The analyzer pops one event from a queue for each
 * analyzed frame. Both collectors start before the camera, so no emission is missed. Four frames
 * are then pushed by hand through the camera's frame analyzer wrapper, one for each queued event.
 */
package idsdk.capture

import androidx.camera.core.ImageProxy
import androidx.lifecycle.ProcessLifecycleOwner
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.IncodeCameraSelector
import com.telrofen.camera.IncodeCameraState
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.camera.analysis.document.DocumentAnalyzer
import com.telrofen.welcome_sdk.ui.id_capture.IncodeCameraProvider
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.AutoCaptureExpirationFilter
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.FilteringFlow
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class IdCaptureFramesTest {

    /**
     * A minimal fake frame that is reused for every call; the scripted analyzer below ignores its
     * argument, so only the frame count matters.
     */
    private val frame = object : ImageProxy {
        override fun getWidth() = 640
        override fun getHeight() = 480
        override fun getFormat() = 35
        override fun close() {}
    }

    // U3: the capture screen's camera (IncodeCameraProvider) analyzes frames; the auto-capture
    // filter passes on only document bounds and capture candidates, and the camera-state filter
    // drops the not-initialized state.
    @Test
    fun cameraFramesReachTheAutoCaptureFilter() = runBlocking {
        val info = DocumentAnalysisEvent.CaptureInfo(isVertical = false)
        // One event per frame, in this order. Blur and Orientation are expected to be dropped, so
        // exactly two events reach the collector, which is why it takes 2. Once the queue is
        // empty, removeFirstOrNull yields null.
        val perFrame = ArrayDeque(listOf(
            DocumentAnalysisEvent.Blur(info),
            DocumentAnalysisEvent.BoundsDetected(info),
            DocumentAnalysisEvent.Orientation(true),
            DocumentAnalysisEvent.CaptureCandidate(info)
        ))
        val camera: IncodeCamera<DocumentAnalysisEvent> = IncodeCameraProvider.generateIncodeCamera(
            RuntimeEnvironment.getApplication(),
            ProcessLifecycleOwner.get(),
            DocumentAnalyzer { perFrame.removeFirstOrNull() }
        )
        // UNDISPATCHED runs each collector up to its first suspension at once, so both are
        // subscribed before startCamera and the frames below; take(1) ends the state collection at
        // the first state that passes the filter.
        val states = async(start = CoroutineStart.UNDISPATCHED) { FilteringFlow(camera.cameraState).take(1).toList() }
        val passed = async(start = CoroutineStart.UNDISPATCHED) {
            AutoCaptureExpirationFilter(camera.analysisEvents).take(2).toList()
        }
        camera.startCamera(IncodeCamera.Config(IncodeCameraSelector(IncodeCameraSelector.Facing.BACK)))
        // Four calls, one for each queued event; with five, the analyzer would return null for the
        // last one.
        repeat(4) { camera.frameAnalyzerWrapper.analyzeFrame(frame, null) }

        assertEquals(
            listOf(DocumentAnalysisEvent.BoundsDetected::class, DocumentAnalysisEvent.CaptureCandidate::class),
            passed.await().map { it::class }
        )
        // The first state let through after startCamera has to be Initialized; any other first
        // state fails here.
        assertTrue(states.await().single() is IncodeCameraState.Initialized)
    }
}
