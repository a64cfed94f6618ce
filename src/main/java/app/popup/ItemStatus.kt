package app.popup

/** A doctor step's state in the summary list. */
enum class ItemStatus {
    SUCCESS,
    FAILURE,
    SKIPPED,
}
