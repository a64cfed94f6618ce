/*
 * Copies a byte range between buffers by absolute offsets and provides a shared zero-length
 * big-endian buffer.
 */
package app.buffer

import java.nio.ByteBuffer
import java.nio.ByteOrder

class ByteBuffers {
    companion object {
        @JvmField
        val EMPTY_BUFFER = ByteBuffer.allocate(0).order(ByteOrder.BIG_ENDIAN)

        @JvmStatic
        fun copyBytes(buffer: ByteBuffer, destination: ByteBuffer, offset: Int, length: Int, destinationOffset: Int) {
            // Without writable backing arrays on both sides, copy through buffer views
            if (!buffer.hasArray() || !destination.hasArray() || buffer.isReadOnly || destination.isReadOnly) {
                // Duplicates have their own position and limit, so the caller's buffers keep
                // theirs; offset 4 and length 3 copy bytes 4 to 6.
                val sourceView = buffer.duplicate()
                sourceView.position(offset)
                sourceView.limit(offset + length)
                val destinationView = destination.duplicate()
                destinationView.position(destinationOffset)
                destinationView.put(sourceView)
                return
            }
            // arrayOffset is added because a sliced or wrapped buffer's index 0 may sit past the
            // start of its backing array.
            System.arraycopy(
                buffer.array(),
                buffer.arrayOffset() + offset,
                destination.array(),
                destination.arrayOffset() + destinationOffset,
                length
            )
        }
    }
}
