// Stand-in for AndroidX Media3's extractor seeking (not served on Maven Central) under renamed names:
// BinarySearchSeeker's TimestampSeeker, its search result and ExtractorInput.
package u5

import java.io.IOException

interface SeekableInput {
    val position: Long

    val length: Long

    @Throws(IOException::class)
    fun peek(offset: Int, length: Int, target: ByteArray)
}

class SeekResult(@JvmField val timestampToUpdate: Long, @JvmField val type: Int, @JvmField val bytePositionToUpdate: Long) {
    companion object {
        @JvmField
        val NOT_FOUND = SeekResult(-9223372036854775807L, -3, -1L)
    }
}

interface TimestampSeeker {
    @Throws(IOException::class)
    fun searchForTimestamp(input: SeekableInput, targetTimestamp: Long): SeekResult

    fun onSeekFinished() {}
}
