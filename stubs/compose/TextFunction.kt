// Stand-in for Material's Text under the name a compiled composable imports it by (compose.Text): the same call as
// compose.k6_2.b, handed on to it.
package compose

fun Text(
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
    k6_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
    )
}
