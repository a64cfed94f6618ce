package tasks

/**
 * Gives the value a task starts with.
 */
interface ValueSource {
    fun initialValue(): Any?
}
