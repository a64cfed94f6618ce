package workflow

import com.ixsafen.android.sdk.workflow.internal.workflow.WorkflowTask

/**
 * The poller's state: [Initial] starts polling, [WorkflowIdle] polls nothing, a task holder is
 * not a polling state.
 */
sealed class WorkflowPollingState

object Initial : WorkflowPollingState()

object WorkflowIdle : WorkflowPollingState()

class WorkflowTaskHolder(val workflowTask: WorkflowTask) : WorkflowPollingState()
