// Stand-in for AndroidX Media3's PsDurationReader under a renamed name (not served on Maven Central):
// the system clock reference of an MPEG-PS pack header, read without moving the buffer.
package s6

import v4.ScratchBuffer

object PackHeaderReader {
    @JvmStatic
    fun readScr(packetBuffer: ScratchBuffer): Long {
        val originalPosition = packetBuffer.position
        if (packetBuffer.bytesLeft() < 9) {
            return -9223372036854775807L
        }
        val scrBytes = ByteArray(9)
        packetBuffer.readBytes(scrBytes, 0, scrBytes.size)
        packetBuffer.setPosition(originalPosition)
        if (!checkMarkerBits(scrBytes)) {
            return -9223372036854775807L
        }
        val b = LongArray(5) { scrBytes[it].toLong() }
        return (((b[0] and 0x38L) shr 3) shl 30) or ((b[0] and 0x03L) shl 28) or ((b[1] and 0xffL) shl 20) or
            (((b[2] and 0xf8L) shr 3) shl 15) or ((b[2] and 0x03L) shl 13) or ((b[3] and 0xffL) shl 5) or
            ((b[4] and 0xf8L) shr 3)
    }

    private fun checkMarkerBits(scrBytes: ByteArray): Boolean =
        (scrBytes[0].toInt() and 0xc4) == 0x44 && (scrBytes[2].toInt() and 0x04) == 0x04 &&
            (scrBytes[4].toInt() and 0x04) == 0x04 && (scrBytes[5].toInt() and 0x01) == 0x01 &&
            (scrBytes[8].toInt() and 0x03) == 0x03
}
