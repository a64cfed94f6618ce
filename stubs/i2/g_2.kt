// Stand-in for renamed Kotlin reflection internals (kotlin-reflect's Java type enhancement, R8's shrunk names; the
// served jar has these classes only under their own names), plain: only the members that
// app.support.AppHelper's signature enhancement names.
package i2

/**
 * Merged lambdas of the type enhancement: kind 28 gives the qualifiers of a component index (the
 * predefined ones first, then the computed ones, else none); kind 29 tells whether an annotation is
 * forced to a warning (never for the stand-in annotations).
 */
class g_2(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        28 -> {
            val index = value as Int
            (first as fw.t_2?)?.a?.get(index) ?: (second as Array<*>).getOrNull(index) ?: fw.d_2.e
        }
        else -> false
    }
}
