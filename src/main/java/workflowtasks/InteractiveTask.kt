package workflowtasks

import workflow.CurrentTaskState
import workflow.ResultState

/**
 * A workflow task the user works through on a capture screen; [id] is what completeTask names.
 */
abstract class InteractiveTask : CurrentTaskState(), ResultState
