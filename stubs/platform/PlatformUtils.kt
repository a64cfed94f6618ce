// Stand-in for Compose's packing helpers under a renamed name (Compose is not served): two ints in one long.
package platform

object PlatformUtils {
    /** [first] in the upper 32 bits, [second] in the lower. */
    @JvmStatic
    fun packInts(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xffffffffL)

    /** Compose's resolveDefaults for the font parts: a missing weight becomes normal, a missing style normal (0). */
    @JvmStatic
    fun resolveDefaults(style: textstyle.TextStyle, layoutDirection: app.density.LayoutDirection): textstyle.TextStyle {
        val span = style.spanStyle
        return style.copy(
            spanStyle = span.copy(
                fontWeight = span.fontWeight ?: font.FontWeight.NORMAL,
                fontStyle = span.fontStyle ?: textstyle.FontStyle(0),
            )
        )
    }
}
