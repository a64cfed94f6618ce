/*
 * A Density that routes dp and sp conversions through the supplied font scale converter.
 */
package app.density

import app.density.FontScaleConverter

internal data class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    val converter: FontScaleConverter
) : Density {

    override fun toSp(dp: Float): TextUnit = converter.convertDpToSp(dp).sp

    override fun toDp(sp: TextUnit): Float {
        // Any other unit type fails here with IllegalStateException from check.
        check(sp.type == TextUnitType.Sp) { "Only Sp can convert to Px" }
        return converter.convertSpToDp(sp.value)
    }
}
