// Stand-in for Compose's TextStyle/SpanStyle with their font parts under R8's renamed package textstyle (Compose is
// not served): only the font fields the text size code reads.
package textstyle

import androidx.compose.ui.text.font.FontFamily
import font.FontWeight

data class FontStyle(val value: Int)

data class FontSynthesis(val value: Int)

data class SpanStyle(
    val fontFamily: FontFamily? = null,
    val fontWeight: FontWeight? = null,
    val fontStyle: FontStyle? = null,
    val fontSynthesis: FontSynthesis? = null,
)

data class TextStyle(val spanStyle: SpanStyle = SpanStyle())
