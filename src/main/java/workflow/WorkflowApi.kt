package workflow

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * The workflow API: reads a workflow run in a language, completes its current task.
 */
internal interface WorkflowApi {
    fun getWorkflow(languageTag: String, workflowRunId: String): Single<WorkflowResponse>

    fun completeTask(workflowRunId: String, request: CompleteTaskRequest): Completable
}
