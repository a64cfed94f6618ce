// Stand-in for Compose's Constraints under R8's renamed package unit (Compose is not served): min/max width and
// height packed 16 bits each into a long (min width in the lowest bits; 0xffff is an unbounded maximum).
package unit

class Constraints(val value: Long) {
    companion object {
        private const val INFINITE = 0xffff

        private fun field(value: Long, index: Int): Int = ((value shr (16 * index)) and 0xffffL).toInt()

        private fun pack(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            fun bounded(size: Int): Long = (if (size == Int.MAX_VALUE) INFINITE else size.coerceIn(0, INFINITE - 1)).toLong()
            return bounded(minWidth) or (bounded(maxWidth) shl 16) or (bounded(minHeight) shl 32) or (bounded(maxHeight) shl 48)
        }

        @JvmStatic
        fun minWidth(value: Long): Int = field(value, 0)

        @JvmStatic
        fun maxWidth(value: Long): Int = field(value, 1).let { if (it == INFINITE) Int.MAX_VALUE else it }

        @JvmStatic
        fun minHeight(value: Long): Int = field(value, 2)

        @JvmStatic
        fun maxHeight(value: Long): Int = field(value, 3).let { if (it == INFINITE) Int.MAX_VALUE else it }

        /** The constraints with the given bounds; a bound whose bit is set in [mask] (1, 2, 4, 8 in order) is kept. */
        @JvmStatic
        fun copy(value: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long = pack(
            if ((mask and 1) != 0) minWidth(value) else minWidth,
            if ((mask and 2) != 0) maxWidth(value) else maxWidth,
            if ((mask and 4) != 0) minHeight(value) else minHeight,
            if ((mask and 8) != 0) maxHeight(value) else maxHeight,
        )
    }
}
