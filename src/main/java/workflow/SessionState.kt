package workflow

/**
 * The workflow task that asks the user to retry (R8 left it under this name). The task mapper
 * never makes one.
 */
data class SessionState(override val id: String) : CurrentTaskState(), ResultState
