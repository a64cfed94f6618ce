// Stand-in for renamed Kotlin reflection internals (kotlin-reflect's Java type enhancement, R8's shrunk names; the
// served jar has these classes only under their own names), plain: only the members that
// app.support.AppHelper's signature enhancement names.
package lq

object b_2 {
    /** The representative upper bound of a type parameter: the stand-in types are their own bound. */
    @JvmStatic
    fun M0(type: Any): Any = type
}
