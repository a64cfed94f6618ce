/*
 * Implements a family of small conversion functions as one class, where the kind given to the
 * constructor picks the branch taken in invoke. Shared instances in the companion fix each kind.
 * Integer kinds route through the Int overload, which either returns zero or negates and halves
 * its input.
 */
package app.animation

import colorspace.ColorSpace
import colorspace.ColorSpaces
import conversion.ColorVectorFn
import core.ConverterFactory
import core.Segment
import core.Vector2
import core.Vector4
import graphics.Color
import graphics.TransformOrigin
import platform.PlatformUtils
import unit.IntOffset

/**
 * Conversion functions used by the animation helpers; [kind] selects which conversion is applied.
 */
class ConverterFn(private val kind: Int) : (Any?) -> Any? {

    /**
     * Kinds 7, 9, 10 and 12 give 0. The rest give -value / 2, which truncates toward zero, so 5
     * gives -2 and -5 gives 2.
     */
    fun invoke(value: Int): Int {
        return when (kind) {
            7, 9, 10, 12 -> 0
            13 -> -value / 2
            else -> -value / 2
        }
    }

    override fun invoke(p: Any?): Any? {
        val zero = PlatformUtils.packInts(0, 0)
        return when (kind) {
            0 -> p as Boolean
            1 -> p as Boolean
            2 -> p as Boolean
            // Converts into the conversion space first, then returns the channels with alpha
            // first, as Vector4(alpha, red, green, blue).
            3 -> {
                val converted = Color.convert((p as Color).value, ColorSpaces.CONVERSION_SPACE)
                val red = Color.red(converted)
                val green = Color.green(converted)
                val blue = Color.blue(converted)
                val alpha = Color.alpha(converted)
                Vector4(alpha, red, green, blue)
            }
            // Pairs the color-to-vector branch with a ColorVectorFn for the given color space to
            // build a two-way converter; ColorAnimations remembers this result per color space.
            4 -> {
                val colorSpace = p as ColorSpace
                ConverterFactory.create(COLOR_CONVERTER, ColorVectorFn(colorSpace, 3))
            }
            5 -> {
                val origin = (p as TransformOrigin).packedValue
                Vector2(TransformOrigin.pivotFractionX(origin), TransformOrigin.pivotFractionY(origin))
            }
            // Packs the bit patterns of the two floats into one Long, with v1 in the high 32 bits
            // and v2 in the low 32. The mask stops a negative v2 from spilling into the high half.
            6 -> {
                val vector = p as Vector2
                val x = vector.v1.toRawBits().toLong()
                val packed = (vector.v2.toRawBits().toLong() and 0xffffffffL) or (x shl 32)
                TransformOrigin(packed)
            }
            7 -> invoke((p as Number).toInt())
            8 -> {
                p as IntOffset
                IntOffset(zero)
            }
            9 -> invoke((p as Number).toInt())
            10 -> invoke((p as Number).toInt())
            11 -> {
                p as IntOffset
                IntOffset(zero)
            }
            12 -> invoke((p as Number).toInt())
            13 -> invoke((p as Number).toInt())
            14 -> invoke((p as Number).toInt())
            else -> {
                // Kind 15, and any kind not listed above, ignores the segment and returns the
                // shared default spec.
                p as Segment
                Transitions.DEFAULT_SPEC
            }
        }
    }

    companion object {
        @JvmField
        val BOOL_TO_FLOAT = ConverterFn(0)
        @JvmField
        val FLOAT_TO_BOOL = ConverterFn(1)
        @JvmField
        val TWO_WAY_BOOL_CONVERTER = ConverterFn(2)
        @JvmField
        val COLOR_CONVERTER = ConverterFn(3)
        /**
         * Takes a ColorSpace and returns the color two-way converter built by kind 4.
         */
        @JvmField
        val OFFSET_CONVERTER = ConverterFn(4)
        @JvmField
        val SIZE_CONVERTER = ConverterFn(5)
        @JvmField
        val INT_OFFSET_CONVERTER = ConverterFn(6)
        @JvmField
        val INT_SIZE_CONVERTER = ConverterFn(7)
        @JvmField
        val INT_CONFIG_CONVERTER = ConverterFn(8)
        @JvmField
        val INT_PADDING_CONVERTER = ConverterFn(9)
        @JvmField
        val DP_PADDING_CONVERTER = ConverterFn(10)
        @JvmField
        val DP_SIZE_CONVERTER = ConverterFn(11)
        @JvmField
        val FLOAT_TO_INT = ConverterFn(12)
        @JvmField
        val ANIMATE_SPEC = ConverterFn(15)
    }
}
