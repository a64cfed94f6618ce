// Stand-in for Jetpack Compose Material's Text under a renamed name (material.TextComposables.text, not served on
// Maven Central): the compiled Text call (text, modifier, colour, ..., composer, changed flags, defaults mask), the
// same as compose.k6_2.b. Plain: nothing is drawn.
package material

object TextComposables {
    @JvmStatic
    fun text(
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
        compose.k6_2.b(
            text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
            changed1, defaults,
        )
    }
}
