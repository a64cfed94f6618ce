// Stand-in for Jetpack Compose's Offset and Rect (androidx.compose.ui.geometry) under shrunk names; Compose is
// not served.
package geometry

import offsets.OffsetPacking

/** A boxed offset: [packed] holds x's float bits in the upper 32 bits and y's in the lower 32. */
class Point(val packed: Long) {
    companion object {
        const val ZERO: Long = 0L

        /** Both halves NaN, as Compose's Offset.Unspecified. */
        const val UNSPECIFIED: Long = 0x7fc000007fc00000L

        fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        fun y(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
    }
}

class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    /** The packed offset of the middle of the rect. */
    fun center(): Long = OffsetPacking.pack((left + right) / 2f, (top + bottom) / 2f)
}
