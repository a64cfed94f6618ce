package workflow

import com.ixsafen.android.sdk.workflow.internal.workflow.WorkflowTask

/**
 * Maps a workflow response to the current task state: finished, the task it waits for, or no task.
 */
internal class WorkflowTaskMapper {
    fun mapFromWorkflowResponse(response: WorkflowResponse): CurrentTaskState {
        val task = response.task
        return when {
            response.finished -> CurrentTaskStateFinished.INSTANCE
            task != null -> WorkflowTask(task.id, task.taskDefId)
            else -> CurrentTaskStateNone.INSTANCE
        }
    }
}
