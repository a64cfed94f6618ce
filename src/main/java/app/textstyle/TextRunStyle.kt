/*
 * Holds one text run's content, its fill and stroke brushes with their alpha and width, and its
 * font and spacing metrics as read-only properties of a StyleNode. equals and hashCode each read
 * all fourteen constructor properties, so runs are compared by value rather than by identity.
 */
package app.textstyle

import graphics.BrushStyle

/**
 * 带填充与描边属性的样式节点
 */
class TextRunStyle(
    val text: String,
    val segments: List<*>,
    val length: Int,
    val fillBrush: BrushStyle?,
    val fillAlpha: Float,
    val strokeBrush: BrushStyle?,
    val strokeWidth: Float,
    val strokeAlpha: Float,
    val fontWeight: Int,
    val fontStyle: Int,
    val letterSpacing: Float,
    val lineHeight: Float,
    val baselineShift: Float,
    val wordSpacing: Float
) : StyleNode() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes means a subclass instance is never equal to a TextRunStyle,
        // which keeps the check symmetric.
        if (other == null || javaClass != other.javaClass) return false
        other as TextRunStyle
        if (text != other.text) return false
        if (fillBrush != other.fillBrush) return false
        if (fillAlpha != other.fillAlpha) return false
        if (strokeBrush != other.strokeBrush) return false
        if (strokeWidth != other.strokeWidth) return false
        if (strokeAlpha != other.strokeAlpha) return false
        if (fontWeight != other.fontWeight) return false
        if (fontStyle != other.fontStyle) return false
        if (letterSpacing != other.letterSpacing) return false
        if (lineHeight != other.lineHeight) return false
        if (baselineShift != other.baselineShift) return false
        if (wordSpacing != other.wordSpacing) return false
        if (length != other.length) return false
        // List equality compares segments element by element, in order.
        if (segments != other.segments) return false
        return true
    }

    override fun hashCode(): Int {
        // Each property is folded into the running total by multiplying by 31 and adding its hash;
        // null brushes add 0.
        var result = text.hashCode()
        result = 31 * result + segments.hashCode()
        result = 31 * result + (fillBrush?.hashCode() ?: 0)
        result = 31 * result + fillAlpha.hashCode()
        result = 31 * result + (strokeBrush?.hashCode() ?: 0)
        result = 31 * result + strokeWidth.hashCode()
        result = 31 * result + strokeAlpha.hashCode()
        result = 31 * result + fontWeight.hashCode()
        result = 31 * result + fontStyle.hashCode()
        result = 31 * result + letterSpacing.hashCode()
        result = 31 * result + lineHeight.hashCode()
        result = 31 * result + baselineShift.hashCode()
        result = 31 * result + wordSpacing.hashCode()
        // length 最后直接加入，不再乘以 31
        result = 31 * result + length.hashCode()
        return result
    }
}
