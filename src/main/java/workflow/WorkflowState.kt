package workflow

/**
 * The workflow view model's state: the task the run is on (none, a task, finished).
 */
data class WorkflowState(val currentTaskState: CurrentTaskState)
