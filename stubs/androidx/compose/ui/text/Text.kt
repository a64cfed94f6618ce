// Stand-in for Jetpack Compose UI text (androidx.compose.ui.text, not served on Maven Central): text styles
// as plain values.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

data class TextStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit(Float.NaN),
    val fontWeight: FontWeight? = null,
    val fontFamily: FontFamily? = null,
    val letterSpacing: TextUnit = TextUnit(Float.NaN),
    val textAlign: TextAlign? = null,
    val lineHeight: TextUnit = TextUnit(Float.NaN),
) {
    companion object {
        val Default = TextStyle()

        /** R8's b with the colour given as a Color (how source-level callers pass it). */
        @JvmStatic
        fun b(
            style: TextStyle?,
            color: Color,
            fontSize: Long,
            fontWeight: FontWeight?,
            fontStyle: Any?,
            platformStyle: Any?,
            mask: Int,
        ): TextStyle = b(style, color.value.toLong(), fontSize, fontWeight, fontStyle, platformStyle, mask)

        /** R8's d: TextStyle.Default. */
        @JvmField
        val d: TextStyle = Default

        /**
         * R8's b: copy$default. Mask bit 0 keeps the style's colour, bit 1 its font size (packed as [a]'s b), bit 2
         * its weight; a zero value also keeps the style's.
         */
        @JvmStatic
        fun b(
            style: TextStyle?,
            color: Long = 0L,
            fontSize: Long = 0L,
            fontWeight: FontWeight? = null,
            fontStyle: Any? = null,
            platformStyle: Any? = null,
            mask: Int = 0x7,
        ): TextStyle = (style ?: Default).let {
            it.copy(
                color = if ((mask and 1) == 0 && color != 0L) Color(color.toULong()) else it.color,
                fontSize = if ((mask and 2) == 0 && fontSize != 0L) TextUnit(Float.fromBits((fontSize and 0xffffffffL).toInt())) else it.fontSize,
                fontWeight = if ((mask and 4) == 0 && fontWeight != null) fontWeight else it.fontWeight,
            )
        }
    }

    /** R8's a: the span style, whose b is the font size packed as Compose packs a TextUnit (sp = 1 in the high 32 bits). */
    val a: c2.SpanStyleShrunk
        get() = c2.SpanStyleShrunk(
            if (fontSize.value.isNaN()) 0L else 0x100000000L or (fontSize.value.toRawBits().toLong() and 0xffffffffL)
        )
}

class AnnotatedString(val text: String) : CharSequence {
    /** R8's a: the plain text. */
    val a: String get() = text

    override val length: Int get() = text.length
    override fun get(index: Int): Char = text[index]
    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = text.subSequence(startIndex, endIndex)
    override fun toString(): String = text
}

data class TextRange(val start: Int, val end: Int = start)
