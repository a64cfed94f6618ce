// Stand-in for Jetpack Compose's Density with font scaling, TextUnit and FontScaleConverter under R8's package
// app.density (Compose is not served), plain: what app.density.DensityWithConverter implements and calls.
package app.density

interface Density {
    val density: Float
    val fontScale: Float

    /** A dp value as a text size in sp. */
    fun toSp(dp: Float): TextUnit

    /** A text size in sp as dp. */
    fun toDp(sp: TextUnit): Float
}

enum class TextUnitType { Unspecified, Sp, Em }

data class TextUnit(val value: Float, val type: TextUnitType)

val Float.sp: TextUnit get() = TextUnit(this, TextUnitType.Sp)

/** Converts between sp and dp for a non-linear font scale. */
interface FontScaleConverter {
    fun convertSpToDp(sp: Float): Float
    fun convertDpToSp(dp: Float): Float
}

/** A length in density-independent pixels: the androidx.compose.ui.unit stand-in. */
typealias Dp = androidx.compose.ui.unit.Dp
