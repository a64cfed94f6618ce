// Stand-in for Jetpack Compose's offset packing (two floats in one Long, as Offset stores them) under a shrunk
// name; Compose is not served.
package offsets

object OffsetPacking {
    /** x's float bits in the upper 32 bits, y's in the lower 32. */
    fun pack(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
