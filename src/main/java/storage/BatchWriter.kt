package storage

/**
 * Appends an entry to the current batch; true when it was kept.
 */
interface BatchWriter {
    fun append(entry: BatchEntry, eventType: EventType): Boolean
}
