// Stand-in for Jetpack Compose UI unit helpers under R8's shrunk names (not served on Maven Central):
// c packs an x/y pair into the Long of an IntOffset (x in the high 32 bits), as Compose does.
package q1

object r_2 {
    @JvmStatic
    fun c(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
}
