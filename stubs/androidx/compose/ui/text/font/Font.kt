// Stand-in for Jetpack Compose UI fonts (androidx.compose.ui.text.font, not served on Maven Central).
package androidx.compose.ui.text.font

/**
 * Any weight is accepted here, while Compose's FontWeight requires 1 to 1000 and throws otherwise.
 */
open class FontWeight(val weight: Int) {
    override fun equals(other: Any?): Boolean = other is FontWeight && other.weight == weight
    override fun hashCode(): Int = weight

    companion object {
        val Normal = FontWeight(400)
        val Medium = FontWeight(500)
        val SemiBold = FontWeight(600)
        val Bold = FontWeight(700)
    }
}

open class Font(val resId: Int, val weight: FontWeight = FontWeight.Normal)

open class FontFamily(val fonts: List<Font> = emptyList()) {
    companion object {
        val Default = FontFamily()
    }
}

fun FontFamily(vararg fonts: Font): FontFamily = FontFamily(fonts.toList())
