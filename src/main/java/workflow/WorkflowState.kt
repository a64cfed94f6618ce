package workflow

/**
 * The workflow view model's state: the task the run is on (none, a task, finished).
 */
data class WorkflowState(val currentTaskState: CurrentTaskState) {

    /**
     * With no task the poller asks the API for the next one; while a task runs, and once the run
     * is finished, it polls nothing.
     */
    val orchestrationState: WorkflowPollingState
        get() = if (currentTaskState is CurrentTaskStateNone) Initial else WorkflowIdle
}
