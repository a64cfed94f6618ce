// Stand-in for Compose's FontFamily.Resolver and FontWeight under R8's renamed package font (Compose is not served):
// resolving gives a state holding the platform typeface for the family's weight and style.
package font

import android.graphics.Typeface
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.font.FontFamily
import runtime.State

data class FontWeight(val weight: Int) {
    companion object {
        @JvmField
        val NORMAL = FontWeight(400)
    }
}

interface FontResolver

class FontResolverImpl : FontResolver {
    /** The typeface for [weight] (bold from 600 up) and [style] (1: italic); the platform's default family. */
    fun resolve(family: FontFamily?, weight: FontWeight, style: Int, synthesis: Int): State {
        val bold = weight.weight >= 600
        val italic = style == 1
        val typefaceStyle = when {
            bold && italic -> Typeface.BOLD_ITALIC
            bold -> Typeface.BOLD
            italic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
        return mutableStateOf<Any?>(Typeface.defaultFromStyle(typefaceStyle))
    }
}
