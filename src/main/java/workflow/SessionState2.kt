package workflow

import workflowtasks.InteractiveTask

/**
 * The workflow task that asks for a document capture (R8 left it under this name).
 */
data class SessionState2(override val id: String) : InteractiveTask()
