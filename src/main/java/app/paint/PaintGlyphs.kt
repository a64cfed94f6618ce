/*
 * Reports, through Paint.hasGlyph, whether the paint's font can draw the text.
 */
package app.paint

import android.graphics.Paint

object PaintGlyphs {
    @JvmStatic
    fun hasGlyph(paint: Paint, text: String): Boolean = paint.hasGlyph(text)
}
