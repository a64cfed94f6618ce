// Stand-in for Compose's packed Color under a renamed package (Compose is not served), plain: sRGB colours keep
// their 8-bit ARGB in the upper 32 bits (space id 0); Oklab colours keep red/green/blue as half floats in bits
// 48-63/32-47/16-31, alpha in 10 bits (6-15) and the space id in bits 0-5. convert goes through linear sRGB.
package graphics

import colorspace.ColorSpace
import colorspace.ColorSpaces
import kotlin.math.cbrt
import kotlin.math.pow

class Color(val value: Long) {
    override fun equals(other: Any?): Boolean = other is Color && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String =
        "Color(${red(value)}, ${green(value)}, ${blue(value)}, ${alpha(value)}, ${colorSpace(value).name})"

    companion object {
        @JvmStatic
        fun colorSpace(value: Long): ColorSpace = ColorSpaces.byId((value and 0x3fL).toInt())

        @JvmStatic
        fun red(value: Long): Float =
            if (value and 0x3fL == 0L) ((value ushr 48) and 0xffL) / 255f else halfToFloat((value ushr 48) and 0xffffL)

        @JvmStatic
        fun green(value: Long): Float =
            if (value and 0x3fL == 0L) ((value ushr 40) and 0xffL) / 255f else halfToFloat((value ushr 32) and 0xffffL)

        @JvmStatic
        fun blue(value: Long): Float =
            if (value and 0x3fL == 0L) ((value ushr 32) and 0xffL) / 255f else halfToFloat((value ushr 16) and 0xffffL)

        @JvmStatic
        fun alpha(value: Long): Float =
            if (value and 0x3fL == 0L) ((value ushr 56) and 0xffL) / 255f else ((value ushr 6) and 0x3ffL) / 1023f

        /** Packs the components in [space]. */
        @JvmStatic
        fun pack(red: Float, green: Float, blue: Float, alpha: Float, space: ColorSpace): Long {
            if (space.id == 0) {
                fun byte(c: Float): Long = (c.coerceIn(0f, 1f) * 255f + 0.5f).toLong()
                val argb = (byte(alpha) shl 24) or (byte(red) shl 16) or (byte(green) shl 8) or byte(blue)
                return argb shl 32
            }
            val a = (alpha.coerceIn(0f, 1f) * 1023f + 0.5f).toLong()
            return (floatToHalf(red) shl 48) or (floatToHalf(green) shl 32) or (floatToHalf(blue) shl 16) or
                (a shl 6) or (space.id.toLong() and 0x3fL)
        }

        /** The same colour in [space]. */
        @JvmStatic
        fun convert(value: Long, space: ColorSpace): Long {
            val from = colorSpace(value)
            if (from.id == space.id) return value
            val c = floatArrayOf(red(value), green(value), blue(value))
            val linear = if (from.id == 0) c.map { toLinear(it) } else oklabToLinear(c[0], c[1], c[2])
            val out = if (space.id == 0) linear.map { fromLinear(it) } else linearToOklab(linear[0], linear[1], linear[2])
            return pack(out[0], out[1], out[2], alpha(value), space)
        }

        private fun toLinear(c: Float): Float =
            if (c <= 0.04045f) c / 12.92f else ((c + 0.055f) / 1.055f).toDouble().pow(2.4).toFloat()

        private fun fromLinear(c: Float): Float =
            if (c <= 0.0031308f) c * 12.92f else (1.055 * c.toDouble().pow(1 / 2.4) - 0.055).toFloat()

        private fun linearToOklab(r: Float, g: Float, b: Float): List<Float> {
            val l = cbrt(0.4122214708f * r + 0.5363325363f * g + 0.0514459929f * b)
            val m = cbrt(0.2119034982f * r + 0.6806995451f * g + 0.1073969566f * b)
            val s = cbrt(0.0883024619f * r + 0.2817188376f * g + 0.6299787005f * b)
            return listOf(
                0.2104542553f * l + 0.7936177850f * m - 0.0040720468f * s,
                1.9779984951f * l - 2.4285922050f * m + 0.4505937099f * s,
                0.0259040371f * l + 0.7827717662f * m - 0.8086757660f * s
            )
        }

        private fun oklabToLinear(lightness: Float, a: Float, b: Float): List<Float> {
            val l = lightness + 0.3963377774f * a + 0.2158037573f * b
            val m = lightness - 0.1055613458f * a - 0.0638541728f * b
            val s = lightness - 0.0894841775f * a - 1.2914855480f * b
            val l3 = l * l * l
            val m3 = m * m * m
            val s3 = s * s * s
            return listOf(
                4.0767416621f * l3 - 3.3077115913f * m3 + 0.2309699292f * s3,
                -1.2684380046f * l3 + 2.6097574011f * m3 - 0.3413193965f * s3,
                -0.0041960863f * l3 - 0.7034186147f * m3 + 1.7076147010f * s3
            )
        }

        /**
         * Values too large for a half float become infinity, and so does NaN, because exponent 31
         * maps straight to 0x7c00; Compose's Float16 keeps NaN as NaN. The mantissa is also cut
         * off here rather than rounded to nearest even as Float16 does.
         */
        private fun floatToHalf(f: Float): Long {
            val bits = f.toRawBits()
            val sign = (bits ushr 16) and 0x8000
            val exp = ((bits ushr 23) and 0xff) - 127 + 15
            val mantissa = bits and 0x7fffff
            val half = when {
                exp <= 0 -> if (exp < -10) 0 else ((mantissa or 0x800000) shr (14 - exp))
                exp >= 31 -> 0x7c00
                else -> (exp shl 10) or (mantissa shr 13)
            }
            return ((sign or half) and 0xffff).toLong()
        }

        private fun halfToFloat(h: Long): Float {
            val half = h.toInt()
            val sign = if (half and 0x8000 != 0) -1f else 1f
            val exp = (half ushr 10) and 0x1f
            val mantissa = half and 0x3ff
            return sign * when (exp) {
                0 -> mantissa / 1024f * 2f.pow(-14)
                // Exponent 31 decodes as infinity here even when the mantissa is nonzero. In IEEE
                // half floats, as Compose's Float16 reads them, that case is NaN.
                31 -> Float.POSITIVE_INFINITY
                else -> (1f + mantissa / 1024f) * 2f.pow(exp - 15)
            }
        }
    }
}
