// Stand-in for Jetpack Compose UI's Size helpers under R8's shrunk name (f1.f_2, not served on Maven Central): a size
// packed in a Long as Compose packs it (width's float bits high, height's low); d = width, b = height.
package f1

object f_2 {
    @JvmStatic
    fun d(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic
    fun b(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
}
