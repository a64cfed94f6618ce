package storage

/**
 * Writes one event through the batch writer; true when it was kept.
 */
interface EventWriter {
    fun <T> write(writer: BatchWriter, element: T, eventType: EventType): Boolean
}
