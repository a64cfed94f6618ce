// Stand-in for Material 3's Text, ProvideTextStyle, LocalTypography and fromToken under R8's renamed names in
// compose (Material 3 is not served): Text is a plain renderer that draws nothing; ProvideTextStyle composes its
// content (nothing provides locals in the stand-in composer); the typography gives the style of a key token.
package compose

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import tokens.TypographyKey

typealias Typography = androidx.compose.material3.Typography

object Typographies {
    @JvmField
    val localTypography = staticCompositionLocalOf<Any> { Typography() }

    @JvmStatic
    fun fromToken(typography: Typography, token: TypographyKey): TextStyle = when (token) {
        TypographyKey.BodyLarge -> typography.bodyLarge
        TypographyKey.BodyMedium -> typography.bodyMedium
        TypographyKey.BodySmall -> typography.bodySmall
        TypographyKey.TitleLarge -> typography.titleLarge
        TypographyKey.TitleMedium -> typography.titleMedium
        TypographyKey.TitleSmall -> typography.titleSmall
        TypographyKey.LabelLarge -> typography.labelLarge
        TypographyKey.LabelMedium -> typography.labelMedium
        TypographyKey.LabelSmall -> typography.labelSmall
    }
}

object Texts {
    @JvmStatic
    fun text(
        text: String, modifier: androidx.compose.ui.Modifier, color: Long, fontSize: Long, fontStyle: Any?,
        fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: text.TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?,
        style: Any?, composer: runtime.Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
    }

    @JvmStatic
    fun provideTextStyle(style: TextStyle, content: Function2<*, *, *>, composer: runtime.Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Any?, Any?) -> Any?).invoke(composer, (changed shr 3) and 14)
    }
}
