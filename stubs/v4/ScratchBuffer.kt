// Stand-in for AndroidX Media3 (not served on Maven Central) under renamed names: ParsableByteArray
// (a byte array read from a position up to a limit), TimestampAdjuster and the shared empty array.
package v4

class ScratchBuffer(length: Int = 0) {
    @JvmField
    var data: ByteArray = ByteArray(length)

    var position: Int = 0
        private set

    var limit: Int = length
        private set

    fun reset(limit: Int) {
        reset(limit, if (data.size < limit) ByteArray(limit) else data)
    }

    fun reset(limit: Int, data: ByteArray) {
        this.data = data
        this.limit = limit
        this.position = 0
    }

    fun bytesLeft(): Int = limit - position

    fun setPosition(position: Int) {
        this.position = position
    }

    fun skipBytes(bytes: Int) {
        setPosition(position + bytes)
    }

    fun readUnsignedByte(): Int = data[position++].toInt() and 0xff

    fun readUnsignedShort(): Int = (readUnsignedByte() shl 8) or readUnsignedByte()

    fun readBytes(buffer: ByteArray, offset: Int, length: Int) {
        System.arraycopy(data, position, buffer, offset, length)
        position += length
    }
}

/** Moves timestamps by a fixed offset in microseconds (0 unless given). */
class TimestampAdjuster(private val offsetUs: Long = 0L) {
    fun adjust(timeUs: Long): Long = timeUs + offsetUs
}

object BundleKeys {
    @JvmField
    val EMPTY_BYTE_ARRAY: ByteArray = ByteArray(0)
}
