package app.emoji

import android.text.TextPaint

/** Asks a text paint whether it has a glyph for the emoji's characters. */
class PaintGlyphCheck(val textPaint: TextPaint = TextPaint()) : GlyphCheck {
    companion object {
        @JvmField
        val STRING_BUILDER = ThreadLocal<StringBuilder>()
    }
}
