package tasks

/**
 * Brings a task's buffer back to its starting state.
 */
interface Resettable {
    fun reset(tab: TaskBuffer)
}
