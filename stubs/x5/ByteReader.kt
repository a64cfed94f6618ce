// Stand-in for AndroidX Media3's PsBinarySearchSeeker helper under a renamed name (not served on Maven
// Central): the big-endian int at a position of a byte array.
package x5

object ByteReader {
    @JvmStatic
    fun readInt(position: Int, data: ByteArray): Int =
        ((data[position].toInt() and 0xff) shl 24) or ((data[position + 1].toInt() and 0xff) shl 16) or
            ((data[position + 2].toInt() and 0xff) shl 8) or (data[position + 3].toInt() and 0xff)
}
