/*
 * Builds a WorkflowViewModel with a WorkflowApi object, written in the test, that records each
 * completion request. It then runs a proof-of-address task and a face photo task through
 * TaggedDelegate. Each test posts its screen's result to the model and checks the request body,
 * the outcomes and the screen stack. All scheduling is synchronous, and the poll timer is never
 * advanced.
 */
package com.ixsafen.workflow

import com.google.gson.Gson
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.processor.helper.TaggedDelegate
import com.ixsafen.android.sdk.capture.internal.model.UploadedArtifact
import com.ixsafen.android.sdk.capture.internal.navigation.navigator.FragmentNavigationManager
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.capture.ui.proofOfAddress.host.PoaHostFragment
import com.ixsafen.android.sdk.workflow.internal.ui.WorkflowViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import workflow.CompleteTaskRequest
import workflow.CompletionFlow
import workflow.FaceUploadPhoto
import workflow.LoadingScreen
import workflow.NextScreen
import workflow.ObserverAdapter
import workflow.OnActivityResult
import workflow.PoaResultEvent
import workflow.RetryPresenter
import workflow.ScreenCompletionFlow
import workflow.WebViewViewModelContract
import workflow.WorkflowApi
import workflow.WorkflowConfigImpl
import workflow.WorkflowPollerLocaleProvider
import workflow.WorkflowResponse
import workflow.WorkflowScreen
import workflow.WorkflowTaskExecutor
import workflow.WorkflowTaskMapper
import workflowtasks.CaptureLauncher
import workflowtasks.DisplayFaceCaptureFlowProcessor
import workflowtasks.FaceLivenessFlowHelper
import workflowtasks.PoaTask
import workflowtasks.ProcessorOutcomes
import workflowtasks.UploadFacePhotoTask
import java.util.Locale

/**
 * The workflow view model's task pipelines (TaggedDelegate 28 and 29): a proof-of-address task and a
 * face photo task are each completed with what their screen submitted.
 */
@RunWith(RobolectricTestRunner::class)
class WorkflowTaskProcessorsTest {

    /**
     * Trampoline runs computation and ui work at once on the test thread. The TestScheduler timer
     * is never advanced, so no poll runs.
     */
    private val schedulers = object : SchedulersProvider() {
        override val computation = Schedulers.trampoline()
        override val ui = Schedulers.trampoline()
        override val timer = TestScheduler()
    }
    private val requests = mutableListOf<CompleteTaskRequest>()
    private val api = object : WorkflowApi {
        override fun getWorkflow(languageTag: String, workflowRunId: String): Single<WorkflowResponse> = Single.never()
        // Each completion adds its request to requests, so single() below proves that exactly one
        // was sent.
        override fun completeTask(workflowRunId: String, request: CompleteTaskRequest): Completable =
            Completable.fromAction { requests += request }
    }
    private val config = WorkflowConfigImpl("sdk-token", "run-1", Locale.US)
    private val executor = WorkflowTaskExecutor(api, config, schedulers)
    /**
     * The stack starts with WorkflowScreen, and every snapshot below begins with it.
     */
    private val navigator = FragmentNavigationManager().apply { navigateTo(WorkflowScreen.INSTANCE) }
    private val faceProcessor = DisplayFaceCaptureFlowProcessor(
        navigator, CaptureLauncher(), executor, FaceLivenessFlowHelper(navigator, CaptureLauncher(), executor)
    )
    private val poaFlow = CompletionFlow(navigator, executor)
    /**
     * The model gets the same navigator, executor, faceProcessor and poaFlow as the delegates
     * below, so events posted to it reach those processors.
     */
    private val model = WorkflowViewModel(
        WebViewViewModelContract(api, config, WorkflowPollerLocaleProvider(RuntimeEnvironment.getApplication()), schedulers, WorkflowTaskMapper()),
        schedulers,
        navigator,
        ObserverAdapter(navigator),
        faceProcessor,
        RetryPresenter(navigator, executor),
        ScreenCompletionFlow(navigator, executor),
        poaFlow,
    )

    @Test
    fun submittedProofOfAddressCompletesItsTask() {
        @Suppress("UNCHECKED_CAST")
        val outcomes = (TaggedDelegate<Any, Any>(28, poaFlow, model).apply(PoaTask("task-poa")) as Observable<Any>).test()
        // Applying the task pushes a NextScreen over WorkflowScreen. Only the classes are
        // compared.
        assertEquals(listOf(WorkflowScreen::class.java, NextScreen::class.java), navigator.getCurrentScreensSnapshot().map { it.javaClass })

        // The submitted document id "doc-1" becomes the only data id of the completion.
        model.postUiEvent(PoaResultEvent(PoaHostFragment.PoaResult.OnDocumentSubmittedResult("doc-1")))

        // Gson serializes the recorded request as task_id plus one data entry per id.
        assertEquals("{\"task_id\":\"task-poa\",\"data\":[{\"id\":\"doc-1\"}]}", Gson().toJson(requests.single()))
        outcomes.assertValue(ProcessorOutcomes.POA_FLOW_FINISHED)
        model.close()
    }

    @Test
    fun uploadedFacePhotoCompletesItsTask() {
        @Suppress("UNCHECKED_CAST")
        val outcomes = (TaggedDelegate<Any, Any>(29, faceProcessor, model).apply(UploadFacePhotoTask("task-face")) as Observable<Any>).test()
        // The capture activity is asked for at once, before any photo exists.
        outcomes.assertValue(ProcessorOutcomes.OPEN_FACE_CAPTURE_ACTIVITY)

        // The uploaded photo's id "photo-1" is the id the completion sends.
        model.postUiEvent(OnActivityResult(FaceUploadPhoto(UploadedArtifact("photo-1"))))

        assertEquals("{\"task_id\":\"task-face\",\"data\":[{\"id\":\"photo-1\"}]}", Gson().toJson(requests.single()))
        // The finished outcome follows the open one, so the delegate has emitted both, in order.
        outcomes.assertValues(ProcessorOutcomes.OPEN_FACE_CAPTURE_ACTIVITY, ProcessorOutcomes.FACE_CAPTURING_FLOW_FINISHED)
        // After the photo, a LoadingScreen sits over WorkflowScreen.
        assertEquals(listOf(WorkflowScreen.INSTANCE, LoadingScreen), navigator.getCurrentScreensSnapshot())
        model.close()
    }
}
