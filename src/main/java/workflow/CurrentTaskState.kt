package workflow

/**
 * Where the workflow run stands: no task yet, a task to run
 * ([com.ixsafen.android.sdk.workflow.internal.workflow.WorkflowTask]) or finished.
 */
abstract class CurrentTaskState

class CurrentTaskStateNone private constructor() : CurrentTaskState() {
    companion object {
        @JvmField
        val INSTANCE = CurrentTaskStateNone()
    }
}

class CurrentTaskStateFinished private constructor() : CurrentTaskState() {
    companion object {
        @JvmField
        val INSTANCE = CurrentTaskStateFinished()
    }
}
