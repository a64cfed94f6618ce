package workflowtasks

import workflow.CurrentTaskState
import workflow.ResultState

/**
 * The workflow task that asks for a proof-of-address document.
 */
data class PoaTask(override val id: String) : CurrentTaskState(), ResultState
