// Stand-in for renamed Kotlin reflection internals (kotlin-reflect's Java type enhancement, R8's shrunk names; the
// served jar has these classes only under their own names), plain: only the members that
// app.support.AppHelper's signature enhancement names.
package ex

/** TypeUtils: d = contains (the predicate holds for the type; the stand-in types have no arguments). */
object o1_2 {
    @JvmStatic
    fun d(type: c0_2?, predicate: (Any?) -> Boolean, visited: Any?): Boolean = type != null && predicate(type)
}
