package app.result

/**
 * Finished event for a task that has completed successfully.
 */
data class Finished(val value: Any?): Result3()
