// Stand-in for Compose's TransformOrigin (Compose is not served): the pivot of a scale or rotation as fractions
// of the width (high 32 bits of the packed value) and height (low 32 bits), each stored as float bits.
package graphics

class TransformOrigin(val packedValue: Long) {
    override fun equals(other: Any?): Boolean = other is TransformOrigin && other.packedValue == packedValue

    override fun hashCode(): Int = packedValue.hashCode()

    override fun toString(): String = describe(packedValue)

    companion object {
        @JvmStatic
        fun pivotFractionX(packedValue: Long): Float = Float.fromBits((packedValue shr 32).toInt())

        @JvmStatic
        fun pivotFractionY(packedValue: Long): Float = Float.fromBits((packedValue and 0xffffffffL).toInt())

        @JvmStatic
        fun describe(packedValue: Long): String = "TransformOrigin(packedValue=$packedValue)"
    }
}
