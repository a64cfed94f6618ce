package workflow

/**
 * A workflow task as the API reports it; [id] is what completeTask names.
 */
interface ResultState {
    val id: String
}
