// Stand-in for renamed Kotlin reflection internals (kotlin-reflect's Java type enhancement, R8's shrunk names; the
// served jar has these classes only under their own names), plain: only the members that
// app.support.AppHelper's signature enhancement names.
package ov

import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance

/** An annotated callable with value parameters (v). */
interface b_2 : pv.a_2 {
    fun v(): List<i1_2>
}

/** CallableMemberDescriptor.Kind. */
enum class c_2 { DECLARATION, FAKE_OVERRIDE, DELEGATION, SYNTHESIZED }

/** TypeParameterDescriptor: p = variance. */
open class c1_2(@JvmField val variance: TypeVariance = TypeVariance.INV) : m_2() {
    fun p(): Any? = variance
}

/** ParameterDescriptor. */
interface i1_2 : pv.a_2

/**
 * CallableMemberDescriptor: f = overridden descriptors, C = extension receiver, v = value parameters,
 * a = original.
 */
open class d_2 : x_2(), b_2 {
    override val annotations: pv.i_2 = pv.h_2.a

    open val returnType: ex.c0_2? = null

    open fun f(): Collection<d_2> = emptyList()

    open fun C(): rv.b1_2? = null

    override fun v(): List<i1_2> = emptyList()

    open fun a(): d_2 = this
}

/** PropertyDescriptor. */
open class r0_2 : d_2()
