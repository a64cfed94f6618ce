// Stand-in for Jetpack Compose UI's vector building under R8's shrunk names that R8 moved into package app.textstyle
// (not served on Maven Central): e_2 = ImageVector.Builder (a = addPath with its defaults, b = build), g_2 =
// PathBuilder (f = moveTo, d = lineTo, a() = close; the field a = the path's nodes), i0_2.a = the default fill type.
// Plain: the paths are kept, nothing is drawn.
package app.textstyle

import androidx.compose.ui.graphics.vector.ImageVector

class e_2(
    val name: String,
    val defaultWidth: Float,
    val defaultHeight: Float,
    val viewportWidth: Float,
    val viewportHeight: Float,
    val tintColor: Long,
    val tintBlendMode: Int,
    val autoMirror: Boolean,
    val mask: Int,
) {
    /** The paths added so far: each path's nodes and its fill. */
    val paths: MutableList<Pair<List<Any>, Any?>> = ArrayList()

    fun b(): ImageVector = ImageVector(name)

    companion object {
        /** addPath(builder, pathData, fill) with the other parameters at their defaults. */
        @JvmStatic
        fun a(builder: e_2, pathData: List<Any>, fill: Any?): e_2 {
            builder.paths.add(pathData.toList() to fill)
            return builder
        }
    }
}

class g_2 {
    /** The path's nodes: ("M", x, y) for moveTo, ("L", x, y) for lineTo, ("Z") for close. */
    @JvmField
    val a: MutableList<Any> = ArrayList()

    fun f(x: Float, y: Float): g_2 = also { a.add(listOf("M", x, y)) }

    fun d(x: Float, y: Float): g_2 = also { a.add(listOf("L", x, y)) }

    fun a(): g_2 = also { a.add(listOf("Z")) }
}

object i0_2 {
    /** PathFillType.NonZero. */
    @JvmField
    val a: Int = 0
}
