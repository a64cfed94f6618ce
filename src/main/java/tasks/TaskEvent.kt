package tasks

/**
 * An event a running task reports to its [EventSink].
 */
interface TaskEvent
