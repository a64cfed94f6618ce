// Stand-in for Compose's colour converter lambdas under a renamed package (Compose is not served): kind 3 turns
// an Oklab vector (alpha, L, a, b) back into a colour of the given space.
package conversion

import colorspace.ColorSpace
import colorspace.ColorSpaces
import core.Vector4
import graphics.Color

class ColorVectorFn(private val colorSpace: ColorSpace, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (kind) {
        3 -> {
            val vector = p as Vector4
            val oklab = Color.pack(
                vector.v2.coerceIn(0f, 1f),
                vector.v3.coerceIn(-0.5f, 0.5f),
                vector.v4.coerceIn(-0.5f, 0.5f),
                vector.v1.coerceIn(0f, 1f),
                ColorSpaces.CONVERSION_SPACE
            )
            Color(Color.convert(oklab, colorSpace))
        }
        else -> throw IllegalStateException("Unknown kind $kind")
    }
}
