// Stand-in for renamed Kotlin reflection internals (kotlin-reflect's Java type enhancement, R8's shrunk names; the
// served jar has these classes only under their own names), plain: only the members that
// app.support.AppHelper's signature enhancement names.
package rv

/** VariableDescriptorImpl: type. */
open class b1_2(val type: ex.c0_2) : ov.i1_2, pv.b_2 {
    override val annotations: pv.i_2 = pv.h_2.a
}

/** ValueParameterDescriptorImpl: f = index, j = vararg element type. */
open class a1_2(type: ex.c0_2, @JvmField val f: Int, @JvmField val j: ex.c0_2?) : b1_2(type)

/** PropertyGetterDescriptorImpl: e = default (no annotations of its own). */
open class PropertyGetterDescriptor(@JvmField val e: Boolean) : ov.d_2()
