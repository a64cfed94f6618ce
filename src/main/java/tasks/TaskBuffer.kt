package tasks

/**
 * The items a task has buffered; [clear] drops them all.
 */
interface TaskBuffer {
    fun clear()
}
