package workflowtasks

/**
 * How the user left an upload screen of a task: with the id of what was submitted, or cancelled.
 */
sealed class TaskOutcome

/**
 * The upload was submitted; [id] is the id the API gave it.
 */
data class TaskOutcomeSubmitted(val id: String) : TaskOutcome()

/**
 * The user left the upload screen without submitting.
 */
object TaskOutcomeCancelled : TaskOutcome()
