// Stand-in for Jetpack Compose UI's Offset under R8's shrunk name (f1.c_2, not served on Maven Central): the
// value class boxed, a = the packed x/y (x's float bits high, y's low), h = times.
package f1

class c_2(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is c_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = "Offset(${x(a)}, ${y(a)})"

    companion object {
        @JvmStatic
        fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        @JvmStatic
        fun y(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())

        @JvmStatic
        fun pack(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        /** times: both coordinates multiplied by [operand]. */
        @JvmStatic
        fun h(packed: Long, operand: Float): Long = pack(x(packed) * operand, y(packed) * operand)
    }
}
