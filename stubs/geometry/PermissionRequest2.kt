// Stand-in for Jetpack Compose UI's Offset helpers under R8's renamed name (geometry.PermissionRequest2, not served
// on Maven Central): an offset packed in a Long (x's float bits high, y's low); ORIGIN = Offset.Zero.
package geometry

object PermissionRequest2 {
    const val ORIGIN: Long = 0L

    @JvmStatic
    fun getX(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic
    fun getY(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
}
