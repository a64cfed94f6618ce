package workflow

/**
 * A workflow task of a kind this SDK cannot run; the workflow view model ends the flow on it.
 */
data class UnsupportedTask(override val id: String) : CurrentTaskState(), ResultState
