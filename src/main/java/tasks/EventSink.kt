package tasks

/**
 * Receives the events of a running task.
 */
interface EventSink {
    fun onEvent(j2: TaskEvent)
}
