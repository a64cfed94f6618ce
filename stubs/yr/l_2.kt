// Stand-in for renamed Kotlin reflection internals (kotlin-reflect's Java type enhancement, R8's shrunk names; the
// served jar has these classes only under their own names), plain: only the members that
// app.support.AppHelper's signature enhancement names.
package yr

/** JavaTypeEnhancement: e = enhance; the result's b is the enhanced type, null when nothing changed. */
class l_2 {
    class Result(@JvmField val a: Int, @JvmField val b: Any?)

    /** Plain: the stand-in types carry nothing to enhance. */
    fun e(type: ex.c0_2, qualifiers: (Any?) -> Any?, index: Int, isSuperTypesEnhancement: Boolean): Result = Result(1, null)
}
