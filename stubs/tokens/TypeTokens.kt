// Stand-in for Material 3's typography key tokens under R8's renamed package tokens (Material 3 is not served).
package tokens

enum class TypographyKey { BodyLarge, BodyMedium, BodySmall, TitleLarge, TitleMedium, TitleSmall, LabelLarge, LabelMedium, LabelSmall }

object TypeTokens {
    /** The font of a label (the week-day names of a calendar). */
    @JvmField
    val labelFont = TypographyKey.LabelLarge
}
