/*
 * Runs the workflow against a local DocumentApiServer. One test polls a one-task run to its
 * finished state on a TestScheduler, and one checks the completion body sent for several uploads.
 * A third lets every poll fail until polling ends, and the last checks the launcher's intent and
 * how it reports an unknown activity result. IxsafenApiService.baseUrl is pointed at the local
 * server before any call is made.
 */
package com.ixsafen.workflow

import android.app.Activity
import com.ixsafen.android.sdk.capture.ExitCode
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.internal.api.IxsafenApiService
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.capture.ui.IxsafenActivity
import com.ixsafen.android.sdk.workflow.IxsafenWorkflow
import com.ixsafen.android.sdk.workflow.WorkflowConfig
import com.ixsafen.android.sdk.workflow.internal.workflow.WorkflowTask
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.TestScheduler
import loopback.DocumentApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import workflow.CurrentTaskStateFinished
import workflow.Initial
import workflow.WebViewViewModelContract
import workflow.WorkflowConfigImpl
import workflow.WorkflowLauncher
import workflow.WorkflowPollerLocaleProvider
import workflow.WorkflowPollingFunction
import workflow.WorkflowService
import workflow.WorkflowTaskExecutor
import workflow.WorkflowTaskMapper
import java.util.Locale
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class WorkflowRunTest {

    @Test
    fun workflowWithOneTaskRunsToCompletion() {
        // use closes the server when the block ends, even if an assert fails.
        DocumentApiServer().use { server ->
            server.addWorkflowRun("run-1", "task-1", "upload_document")
            // The base URL is set on IxsafenApiService itself and is not reset after the test.
            IxsafenApiService.baseUrl = server.baseUrl()
            val app = RuntimeEnvironment.getApplication()
            val config = WorkflowConfigImpl("sdk-token", "run-1", Locale.US)
            // The launcher saves the run's locale, which the poller then sends.
            WorkflowLauncher(app).createIntent(config)
            // With a TestScheduler as the timer, no poll happens until the test advances virtual
            // time, so each advanceTimeBy below decides exactly which polls run.
            val timer = TestScheduler()
            val schedulers = object : SchedulersProvider() {
                override val timer = timer
            }
            val poller = WebViewViewModelContract(
                WorkflowService(config.sdkToken), config, WorkflowPollerLocaleProvider(app), schedulers, WorkflowTaskMapper()
            )
            @Suppress("UNCHECKED_CAST")
            val states = (WorkflowPollingFunction(poller, 1).apply(Initial) as Observable<Any>).test()

            // Two seconds reach the first poll, which returns the run's one task.
            timer.advanceTimeBy(2, TimeUnit.SECONDS)
            val task = states.values().single() as WorkflowTask
            assertEquals(WorkflowTask("task-1", "upload_document"), task)
            // blockingAwait waits until the completion request is done, so the completion reaches
            // the server before the next poll.
            WorkflowTaskExecutor(poller.workflowService, config, schedulers).completeTask(task, "upload-1").blockingAwait()
            // Two more seconds reach the next poll, which comes after the completion.
            timer.advanceTimeBy(2, TimeUnit.SECONDS)

            assertEquals(listOf(task, CurrentTaskStateFinished.INSTANCE), states.values())
            val completion = server.completions().single()
            assertEquals("task-1", completion.taskId)
            // The body names the task once and lists one object per upload id, here only
            // "upload-1".
            assertEquals("{\"task_id\":\"task-1\",\"data\":[{\"id\":\"upload-1\"}]}", completion.body)
        }
    }

    // A task completed with several uploads sends the task's id and one entry per upload id, in order.
    @Test
    fun taskCompletedWithSeveralUploadsSendsEachId() {
        DocumentApiServer().use { server ->
            server.addWorkflowRun("run-2", "task-2", "upload_document")
            IxsafenApiService.baseUrl = server.baseUrl()
            val config = WorkflowConfigImpl("sdk-token", "run-2", Locale.US)
            // No TestScheduler is needed here, because this test makes no poll and only waits on
            // the completion with blockingAwait.
            val executor = WorkflowTaskExecutor(WorkflowService(config.sdkToken), config, SchedulersProvider())

            executor.completeTasks(WorkflowTask("task-2", "upload_document"), listOf("upload-1", "upload-2")).blockingAwait()

            assertEquals(
                "{\"task_id\":\"task-2\",\"data\":[{\"id\":\"upload-1\"},{\"id\":\"upload-2\"}]}",
                server.completions().single().body
            )
        }
    }

    @Test
    fun pollingStopsQuietlyAfterFiveRetries() {
        DocumentApiServer().use { server ->
            // The server knows no such run: every poll is refused.
            IxsafenApiService.baseUrl = server.baseUrl()
            val app = RuntimeEnvironment.getApplication()
            val config = WorkflowConfigImpl("sdk-token", "missing-run", Locale.US)
            val timer = TestScheduler()
            val schedulers = object : SchedulersProvider() {
                override val timer = timer
            }
            val poller = WebViewViewModelContract(
                WorkflowService(config.sdkToken), config, WorkflowPollerLocaleProvider(app), schedulers, WorkflowTaskMapper()
            )
            @Suppress("UNCHECKED_CAST")
            val states = (WorkflowPollingFunction(poller, 1).apply(Initial) as Observable<Any>).test()

            // The first poll at 2 s; retries wait 2, 4, 8, 16 and 32 s, each followed by the 2 s poll interval.
            timer.advanceTimeBy(73, TimeUnit.SECONDS)
            states.assertNotComplete()
            // The waits add up to 2 + (2+2) + (4+2) + (8+2) + (16+2) + (32+2) = 74 s. The last
            // poll therefore falls one second after the 73 s checked above, and its failure ends
            // polling.
            timer.advanceTimeBy(1, TimeUnit.SECONDS)
            // Polling that gives up completes the stream with no error and no value.
            states.assertComplete().assertNoErrors().assertNoValues()
        }
    }

    @Test
    fun launcherIntentCarriesTheRunAndAnUnknownResultIsAnException() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = WorkflowLauncher(app)
        // The locale is null here, and the intent is still built.
        val intent = launcher.createIntent(WorkflowConfigImpl("sdk-token", "run-1", null))
        val sdkConfig = intent.getSerializableExtra(IxsafenActivity.CONFIG) as IxsafenConfig
        // The config travels as a serializable IxsafenConfig extra, and its workflowConfig holds
        // the run id.
        assertEquals("run-1", (sdkConfig.workflowConfig as WorkflowConfig).workflowRunId)

        val events = mutableListOf<String>()
        val listener = object : IxsafenWorkflow.ResultListener {
            override fun onUserCompleted() { events += "completed" }
            override fun onUserExited(exitCode: ExitCode) { events += "exited $exitCode" }
            override fun onException(exception: IxsafenWorkflow.WorkflowException) { events += "exception ${exception.message}" }
        }
        // A cancel without an exit code is reported as an unknown result.
        launcher.handleActivityResult(Activity.RESULT_CANCELED, null, listener)
        assertEquals(1, events.size)
        // events[0] is the assert's message, so a failure shows the text received. startsWith
        // allows more text after "null".
        assertTrue(events[0], events[0].startsWith("exception Unknown result intent: null"))
    }
}
