// Stand-in for Jetpack Compose UI's FontFamily factory under R8's shrunk name (w1.v0_2, not served on Maven
// Central): d(fonts) = FontFamily(fonts); R8 merged IntSize helpers into it: e = IntSize packing, d0 = toSize.
package w1

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

object v0_2 {
    @JvmStatic
    fun d(vararg fonts: Font): FontFamily = FontFamily(fonts.toList())

    /** IntSize(width, height), packed (width high, height low). */
    @JvmStatic
    fun e(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

    /** IntSize.toSize: the packed float size of a packed IntSize. */
    @JvmStatic
    fun d0(intSize: Long): Long {
        val width = (intSize shr 32).toInt().toFloat()
        val height = intSize.toInt().toFloat()
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    }
}
