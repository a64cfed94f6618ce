// Stand-in for Compose's IntOffset under R8's renamed package unit (Compose is not served): x in the high and y
// in the low 32 bits of the packed value.
package unit

data class IntOffset(val packedValue: Long) {
    val x: Int get() = (packedValue shr 32).toInt()
    val y: Int get() = packedValue.toInt()
}
