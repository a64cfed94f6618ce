/*
 * Sends task completion requests for the configured workflow run, pairing a task id with upload
 * ids wrapped as metadata. Both public methods funnel into executeTask, which builds the request,
 * retries failures and discards the response body.
 */
package workflow

import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.capture.utils.retryWithExponentialBackOff
import com.ixsafen.android.sdk.workflow.WorkflowConfig

import io.reactivex.rxjava3.core.Completable

/**
 * Completes workflow tasks, retrying failed requests with exponential back-off.
 */
internal class WorkflowTaskExecutor(
    private val workflowApi: WorkflowApi,
    private val workflowConfig: WorkflowConfig,
    private val schedulersProvider: SchedulersProvider,
) {
    /**
     * A single upload id becomes a one-element metadata list.
     */
    fun completeTask(task: ResultState, uploadId: String): Completable =
        executeTask(task, listOf(CompletionMetaData(uploadId)))

    /**
     * Completes one task with one metadata entry per upload id, in list order.
     */
    fun completeTasks(task: ResultState, uploadIds: List<String>): Completable =
        executeTask(task, uploadIds.map(::CompletionMetaData))

    /**
     * task!! throws NullPointerException if a null task is passed, although both public callers
     * take a non-null ResultState.
     */
    private fun executeTask(task: ResultState?, metaDataList: List<CompletionMetaData>): Completable {
        // Converting to Observable lets the shared back-off helper retry with factor 2, up to 5
        // times, on the timer scheduler. ignoreElements then reports only completion or the final
        // error.
        return workflowApi
            .completeTask(
                workflowConfig.workflowRunId,
                CompleteTaskRequest(
                    taskId = task!!.id,
                    data = metaDataList
                )
            )
            .toObservable<Any>()
            .retryWithExponentialBackOff(
                retryFactor = 2,
                maxNumberOfRetries = 5,
                schedulersProvider.timer,
            )
            .ignoreElements()
    }

}
