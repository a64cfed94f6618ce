// Stand-in for Compose's default-text size measure and the text field size cache under R8's renamed package
// textlayout (Compose is not served): the size of one line "H" at the default 14sp, measured with a platform Paint.
package textlayout

import android.graphics.Paint
import app.density.Density
import app.density.LayoutDirection
import font.FontResolver
import textstyle.TextStyle
import kotlin.math.ceil

object TextMeasure {
    /** The width (high 32 bits) and height (low 32 bits) in pixels of one line of default text. */
    @JvmStatic
    fun computeMinSize(style: TextStyle, density: Density, fontResolver: FontResolver): Long {
        val paint = Paint()
        paint.textSize = 14f * density.fontScale * density.density
        val width = ceil(paint.measureText("H")).toInt()
        val metrics = paint.fontMetrics
        val height = ceil(metrics.descent - metrics.ascent).toInt()
        return (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
    }
}

/** The inputs of a text field's minimum size and the size they gave. */
class TextSizeCache {
    var layoutDirection: LayoutDirection? = null
    var density: Density? = null
    var fontResolver: FontResolver? = null
    var style: TextStyle? = null
    var typeface: Any? = null
    var minSize: Long = 0L
}
