/*
 * Draws the covered text as plain text with the given paint, so the span's width and look match
 * unstyled text; the glyph is held but not read by either method.
 */
package app.emoji

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/** A span that stands for one emoji in a text. */
class EmojiReplacementSpan(val glyph: EmojiGlyph?) : ReplacementSpan() {
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        paint.measureText(text, start, end).toInt()

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        if (text != null) {
            canvas.drawText(text, start, end, x, y.toFloat(), paint)
        }
    }
}
