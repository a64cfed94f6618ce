// Stand-in for Jetpack Compose UI's Offset(x, y) factory under R8's shrunk name px.Offsets: packs the two
// floats' bits into one Long (x high, y low), as Compose's Offset value class does.
package px

object Offsets {
    fun of(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
