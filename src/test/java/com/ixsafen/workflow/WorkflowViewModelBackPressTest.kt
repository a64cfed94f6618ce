/*
 * Builds a WorkflowViewModel whose api never answers a poll and completes every task at once. Its
 * navigator holds WorkflowScreen and two LoadingScreens. The test posts one back-stack snapshot,
 * then checks that one screen is gone and which toolbar states were emitted.
 */
package com.ixsafen.workflow

import com.ixsafen.android.sdk.capture.internal.navigation.navigator.FragmentNavigationManager
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.workflow.internal.ui.WorkflowViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import workflow.BackstackSnapshotData
import workflow.CompleteTaskRequest
import workflow.CompletionFlow
import workflow.LoadingScreen
import workflow.ObserverAdapter
import workflow.RetryPresenter
import workflow.ScreenCompletionFlow
import workflow.ToolbarState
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
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class WorkflowViewModelBackPressTest {

    @Test
    fun backPressLeavesTheCurrentScreenAndUpdatesTheToolbar() {
        // Trampoline runs computation and ui work at once on the test thread, so the event is
        // handled before the asserts.
        val schedulers = object : SchedulersProvider() {
            override val computation = Schedulers.trampoline()
            override val ui = Schedulers.trampoline()
            // Polling never fires: the test is about the back stack only.
            override val timer = TestScheduler()
        }
        val api = object : WorkflowApi {
            override fun getWorkflow(languageTag: String, workflowRunId: String): Single<WorkflowResponse> = Single.never()
            // Completion succeeds at once for any request, but this test runs no task.
            override fun completeTask(workflowRunId: String, request: CompleteTaskRequest): Completable = Completable.complete()
        }
        val config = WorkflowConfigImpl("sdk-token", "run-1", Locale.US)
        val executor = WorkflowTaskExecutor(api, config, schedulers)
        val navigator = FragmentNavigationManager()
        navigator.navigateTo(WorkflowScreen.INSTANCE)
        // With two LoadingScreens in a row, one back press still leaves a screen above
        // WorkflowScreen.
        navigator.navigateTo(LoadingScreen)
        navigator.navigateTo(LoadingScreen)
        val model = WorkflowViewModel(
            WebViewViewModelContract(
                api, config, WorkflowPollerLocaleProvider(RuntimeEnvironment.getApplication()), schedulers, WorkflowTaskMapper()
            ),
            schedulers,
            navigator,
            ObserverAdapter(navigator),
            DisplayFaceCaptureFlowProcessor(
                navigator, CaptureLauncher(), executor, FaceLivenessFlowHelper(navigator, CaptureLauncher(), executor)
            ),
            RetryPresenter(navigator, executor),
            ScreenCompletionFlow(navigator, executor),
            CompletionFlow(navigator, executor),
        )
        // test() subscribes before the event, so the toolbar state from before the event is
        // recorded too.
        val toolbar = model.toolbarState.test()

        // The snapshot of the three-screen stack is the posted event, and the asserts show that
        // the model removes the top screen in answer.
        model.postUiEvent(BackstackSnapshotData(navigator.getCurrentScreensSnapshot()))

        assertEquals(listOf(WorkflowScreen.INSTANCE, LoadingScreen), navigator.getCurrentScreensSnapshot())
        // The default state comes first. With a LoadingScreen still above WorkflowScreen, the next
        // state shows the back button.
        assertEquals(listOf(ToolbarState(), ToolbarState(showBackButton = true)), toolbar.values())
        model.close()
    }
}
