// Stand-in for Jetpack Compose UI under R8's shrunk names (not served on Maven Central): p_2 = Modifier,
// n_2 = Modifier.Element, m_2.b = the empty Modifier, j_2 = ComposedModifier (c = its factory), k = then;
// f_2/e_2/g_2 = Alignment.Vertical/Horizontal/Alignment with their align functions. Plain: nothing is
// laid out; the alignments compute positions as Compose's do.
package a1

import androidx.compose.ui.Modifier
import app.density.l_2

typealias p_2 = Modifier

typealias n_2 = Modifier.Element

object m_2 {
    @JvmField
    val b: Modifier = Modifier
}

/** A modifier whose elements are made by [c] (modifier, composer, changed) when it is materialized. */
open class j_2(@JvmField val c: Function3<*, *, *, *>) : Modifier.Element

fun Modifier.k(other: Modifier): Modifier = then(other)

/** Alignment.Vertical: the offset of [size] in [space] (bias -1 top, 0 center, 1 bottom). */
fun interface f_2 {
    fun a(size: Int, space: Int): Int
}

/** Alignment.Horizontal: the offset of [size] in [space] for [layoutDirection]. */
fun interface e_2 {
    fun a(size: Int, space: Int, layoutDirection: l_2): Int
}

/** Alignment: the packed offset of the packed [size] in the packed [space]. */
fun interface g_2 {
    fun a(size: Long, space: Long, layoutDirection: l_2): Long
}
