// Stand-in for renamed Kotlin reflection internals (kotlin-reflect's Java type enhancement, R8's shrunk names; the
// served jar has these classes only under their own names), plain: only the members that
// app.support.AppHelper's signature enhancement names.
package fx

/** The type checker: a = equal types. */
class o_2 {
    fun a(first: ex.c0_2, second: ex.c0_2): Boolean = first == second
}

/** SimpleClassicTypeSystemContext (a = the instance): the stand-in types are plain, neither flexible nor type parameters. */
class p_2 {
    /** The type parameter a type stands for. */
    fun V(type: Any?): Any? = null

    /** Definitely-not-null type. */
    fun K(type: Any?): Boolean = false

    /** Lower bound if flexible. */
    fun m(type: Any?): Any? = type

    /** Upper bound if flexible. */
    fun Q(type: Any?): Any? = type

    companion object {
        @JvmField
        val a = p_2()
    }
}
