// Stand-in for Jetpack Compose Material's Text composable under R8's shrunk name (compose.k6_2.b, not served
// on Maven Central): text, modifier, colour, font size/style/weight/family, letter spacing, decoration,
// alignment, line height, overflow, soft wrap, max/min lines, onTextLayout, style, composer, changed flags,
// defaults mask. Plain: there is no composition or rendering in this app.
package compose

object k6_2 {
    @JvmStatic
    fun b(
        text: String,
        modifier: Any?,
        color: Long,
        fontSize: Long,
        fontStyle: Any?,
        fontWeight: Any?,
        fontFamily: Any?,
        letterSpacing: Long,
        textDecoration: Any?,
        textAlign: Any?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: Function1<*, *>?,
        style: Any?,
        composer: Any?,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
    }
    /** The same Text with its colour given as a Compose Color (the Long the compiled call packs it into). */
    @JvmStatic
    fun b(
        text: String,
        modifier: Any?,
        color: androidx.compose.ui.graphics.Color,
        fontSize: Long,
        fontStyle: Any?,
        fontWeight: Any?,
        fontFamily: Any?,
        letterSpacing: Long,
        textDecoration: Any?,
        textAlign: Any?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: Function1<*, *>?,
        style: Any?,
        composer: Any?,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        b(
            text, modifier, color.value.toLong(), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1,
            defaults,
        )
    }
}
