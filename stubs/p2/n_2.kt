// Stand-in for Jetpack Compose UI's TextUnit helpers under R8's shrunk name (p2.n_2, not served on Maven Central):
// c(packed) = the value of a TextUnit packed as Compose packs it (the float bits in the low 32 bits).
package p2

object n_2 {
    @JvmStatic
    fun c(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
}
