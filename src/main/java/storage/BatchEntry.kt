package storage

/**
 * One event as it is appended to a batch: its serialized bytes and its metadata (empty when it has
 * none).
 */
class BatchEntry(val data: ByteArray, val metadata: ByteArray = EMPTY) {
    companion object {
        @JvmField
        val EMPTY = ByteArray(0)
    }
}
