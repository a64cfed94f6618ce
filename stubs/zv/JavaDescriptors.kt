// Stand-in for renamed Kotlin reflection internals (kotlin-reflect's Java type enhancement, R8's shrunk names; the
// served jar has these classes only under their own names), plain: only the members that
// app.support.AppHelper's signature enhancement names.
package zv

/** JavaCallableMemberDescriptor: y = enhance (the copy with the enhanced types). */
interface a_2 {
    val kind: ov.c_2

    fun y(receiver: ex.c0_2?, parameters: List<ex.c0_2>, returnType: ex.c0_2, extra: Pair<*, *>?): ov.d_2
}

/** JavaMethodDescriptor: e_3 = containing declaration; G, H = user-data keys. */
open class g_2(@JvmField val container: ov.m_2?) : ov.d_2(), a_2 {
    override val kind: ov.c_2 = ov.c_2.DECLARATION

    fun e_3(): ov.m_2? = container

    /** Plain: the stand-in keeps no types to copy, so the descriptor stands for its copy. */
    override fun y(receiver: ex.c0_2?, parameters: List<ex.c0_2>, returnType: ex.c0_2, extra: Pair<*, *>?): ov.d_2 = this

    companion object {
        @JvmField
        val G = Any()

        @JvmField
        val H = Any()
    }
}

/** JavaPropertyDescriptor: x = getter. */
open class h_2(@JvmField val x: rv.PropertyGetterDescriptor?) : ov.r0_2(), a_2 {
    override val kind: ov.c_2 = ov.c_2.DECLARATION

    /** Plain: the stand-in keeps no types to copy, so the descriptor stands for its copy. */
    override fun y(receiver: ex.c0_2?, parameters: List<ex.c0_2>, returnType: ex.c0_2, extra: Pair<*, *>?): ov.d_2 = this
}
