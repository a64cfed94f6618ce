// Stand-in for Jetpack Compose UI unit helpers under R8's shrunk names (not served on Maven Central):
// c packs an x/y pair into the Long of an IntOffset (x in the high 32 bits), as Compose does; R8 merged more helpers
// into the class: b = Font(resId, weight), h0 = stringResource(id).
package q1

object r_2 {
    @JvmStatic
    fun c(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)

    /** Font(resId, weight): a font resource of the given weight. */
    /** stringResource(id): the string from the current context's resources. */
    @JvmStatic
    fun h0(id: Int, composer: Any?): String = androidx.compose.ui.res.stringResource(id)

    @JvmStatic
    fun b(resId: Int, weight: androidx.compose.ui.text.font.FontWeight): androidx.compose.ui.text.font.Font =
        androidx.compose.ui.text.font.Font(resId, weight)

    /** Font(resId, weight, style) with its defaults mask: an absent weight is the normal one. */
    @JvmStatic
    fun b(resId: Int, weight: androidx.compose.ui.text.font.FontWeight?, defaults: Int): androidx.compose.ui.text.font.Font =
        androidx.compose.ui.text.font.Font(resId, weight ?: androidx.compose.ui.text.font.FontWeight.Normal)
}
