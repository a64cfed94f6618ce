/*
 * Runs the workflow's document flow mappers with a FragmentNavigationManager and a PublishSubject
 * that the test pushes UI events into. It then checks the screen stack snapshot and the outcomes
 * each mapper emits. The camera permission, denied or granted through the Robolectric shadow,
 * decides whether a permissions screen comes between the document choice and the capture.
 */
package com.ixsafen.workflow

import android.Manifest
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.common.permissions.PermissionsManagementScreen
import com.ixsafen.android.sdk.capture.common.permissions.PermissionsManager
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.flow.NfcArguments
import com.ixsafen.android.sdk.capture.internal.navigation.navigator.FragmentNavigationManager
import com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.LivenessPerformedChallenges
import com.ixsafen.android.sdk.capture.ui.CaptureType
import com.ixsafen.android.sdk.capture.utils.CountryCode
import com.ixsafen.api.client.data.DocSide
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import navigation.CaptureStepPermissionsHandler
import navigation.OnPermissionsScreenResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import workflow.CaptureResultMapper
import workflow.CountrySelected
import workflow.DocumentFlowMapper
import workflow.DocumentFlowOwner
import workflow.DocumentFlowViewModel
import workflow.DocumentSelected
import workflow.DocumentSelectionScreen
import workflow.FaceUploadVideo
import workflow.FaceVideoUploadDestination
import workflow.InitialCaptureEvent
import workflow.OnActivityResult
import workflow.ProcessorOutcome
import workflow.UploadDocument

@RunWith(RobolectricTestRunner::class)
class DocumentFlowMapperTest {

    // The workflow's document flow: a chosen country opens the document selection; a chosen document
    // without the camera permission opens the permissions screen for its front side, and the
    // permissions screen's result leaves that screen and opens the document capture.
    @Test
    fun countryThenDocumentGoesThroughThePermissionsScreenToTheCapture() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        val navigator = FragmentNavigationManager()
        val uiEvents = PublishSubject.create<Any>()
        val owner = object : DocumentFlowOwner {
            override val navigator = navigator
            override val permissionsFlowHelper = CaptureStepPermissionsHandler(navigator, PermissionsManager(app))
            // nfcEnabled here comes back as nfcFeatureEnabled in the outcome asserted at the end
            // of this test.
            override val uploadDocument = UploadDocument(nfcEnabled = true)
        }

        @Suppress("UNCHECKED_CAST")
        val outcomes = (DocumentFlowMapper(owner, uiEvents, 0).apply(CountrySelected(CountryCode.US)) as Observable<Any>).test()
        assertEquals(listOf(DocumentSelectionScreen(CountryCode.US)), navigator.getCurrentScreensSnapshot())

        // A PublishSubject drops events sent while it has no subscriber, so each event here comes
        // only after test() has started the flow.
        uiEvents.onNext(DocumentSelected(DocumentType.PASSPORT, CountryCode.US))
        // The same step value is used both to check the pushed screen and to answer that screen
        // below. Its side is FRONT, the side the flow asks for first for a passport.
        val step = CaptureStepDataBundle(CaptureType.DOCUMENT, DocumentType.PASSPORT, CountryCode.US, DocSide.FRONT)
        assertEquals(
            listOf(DocumentSelectionScreen(CountryCode.US), PermissionsManagementScreen(step)),
            navigator.getCurrentScreensSnapshot()
        )
        // No outcome yet: the capture waits for the permissions screen's result.
        outcomes.assertNoValues()

        uiEvents.onNext(OnPermissionsScreenResult(step))
        // The answer pops the permissions screen, which leaves only the selection screen, and the
        // capture outcome is emitted only at this point.
        assertEquals(listOf(DocumentSelectionScreen(CountryCode.US)), navigator.getCurrentScreensSnapshot())
        outcomes.assertValue(
            ProcessorOutcome.OpenDocumentCaptureActivity(
                DocumentType.PASSPORT, DocSide.FRONT, null, CountryCode.US, NfcArguments(nfcFeatureEnabled = true)
            )
        )
    }

    // With the camera permission there, a chosen document opens the document capture at once: no
    // permissions screen comes up.
    @Test
    fun documentWithTheCameraPermissionOpensTheCaptureAtOnce() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val navigator = FragmentNavigationManager()
        val uiEvents = PublishSubject.create<Any>()
        val owner = object : DocumentFlowOwner {
            override val navigator = navigator
            override val permissionsFlowHelper = CaptureStepPermissionsHandler(navigator, PermissionsManager(app))
            override val uploadDocument = UploadDocument(nfcEnabled = false)
        }

        @Suppress("UNCHECKED_CAST")
        val outcomes = (DocumentFlowMapper(owner, uiEvents, 1)
            .apply(DocumentSelected(DocumentType.DRIVING_LICENCE, CountryCode.GB)) as Observable<Any>).test()

        // The stack is empty because the mapper starts from DocumentSelected, so no selection
        // screen was pushed, and with the permission granted no permissions screen was pushed
        // either.
        assertEquals(emptyList<Any>(), navigator.getCurrentScreensSnapshot())
        outcomes.assertValue(
            ProcessorOutcome.OpenDocumentCaptureActivity(
                DocumentType.DRIVING_LICENCE, DocSide.FRONT, null, CountryCode.GB, NfcArguments(nfcFeatureEnabled = false)
            )
        )
        // In this case the stream also completes after its one outcome.
        outcomes.assertComplete()
    }

    // A face video handed back by the capture screen, while the flow watches the capture results, opens
    // the screen that uploads it.
    @Test
    fun faceVideoResultOpensItsUploadScreen() {
        val navigator = FragmentNavigationManager()
        val uiEvents = PublishSubject.create<Any>()

        @Suppress("UNCHECKED_CAST")
        val results = (CaptureResultMapper(DocumentFlowViewModel(navigator), uiEvents, null).apply(Unit) as Observable<Any>).test()
        val challenges = LivenessPerformedChallenges()
        // The path and the challenges object sent here must come back unchanged in the upload
        // destination checked below.
        uiEvents.onNext(OnActivityResult(FaceUploadVideo("/data/video.mp4", challenges)))

        // assertNoErrors comes first, so a failed stream reports its error instead of a missing
        // value. The one value expected is InitialCaptureEvent.
        results.assertNoErrors().assertValue(InitialCaptureEvent)
        assertEquals(
            listOf(FaceVideoUploadDestination("/data/video.mp4", challenges, true)),
            navigator.getCurrentScreensSnapshot()
        )
    }
}
