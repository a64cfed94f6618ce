// Stand-in for Compose's colour spaces under renamed names (Compose is not served), plain: sRGB and the Oklab
// space that colour animations interpolate in; graphics.Color converts between them.
package colorspace

class ColorSpace(val name: String, val id: Int) {
    override fun toString(): String = "$name (id=$id)"
}

object ColorSpaces {
    @JvmField
    val SRGB = ColorSpace("sRGB IEC61966-2.1", 0)

    /** The space colour animations run in. */
    @JvmField
    val CONVERSION_SPACE = ColorSpace("Oklab", 1)

    @JvmStatic
    fun byId(id: Int): ColorSpace = when (id) {
        0 -> SRGB
        1 -> CONVERSION_SPACE
        else -> throw IllegalArgumentException("Unknown colour space id $id")
    }
}
