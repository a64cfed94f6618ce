// Stand-in for renamed Kotlin reflection internals (kotlin-reflect's Java type enhancement, R8's shrunk names; the
// served jar has these classes only under their own names), plain: only the members that
// app.support.AppHelper's signature enhancement names.
package pv

/** Annotated. */
interface a_2 {
    val annotations: i_2
}

/** An annotated declaration. */
interface b_2 : a_2

/** Annotations.EMPTY. */
object h_2 {
    @JvmField
    val a: i_2 = i_2()
}

/** AnnotationsImpl over a list. */
class j_2(private val items: List<Any?>, kind: Int) : i_2() {
    override fun iterator(): Iterator<Any?> = items.iterator()
}
