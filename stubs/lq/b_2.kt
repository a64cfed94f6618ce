// Stand-in for renamed Kotlin reflection internals (kotlin-reflect's Java type enhancement, R8's shrunk names; the
// served jar has these classes only under their own names), plain: only the members that
// app.support.AppHelper's signature enhancement names, and g2 (app.rum.RumErrorReporter's listener registration).
package lq

object b_2 {
    /** The representative upper bound of a type parameter: the stand-in types are their own bound. */
    @JvmStatic
    fun M0(type: Any): Any = type

    /** Registers [listener] with a feature scope: the scope hands it to the feature as an event (app.rum.RumErrorReporter). */
    @JvmStatic
    fun g2(scope: ie.o_2, listener: (Any?) -> Unit) {
        scope.a(listener)
    }
}
