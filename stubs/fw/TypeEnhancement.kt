// Stand-in for renamed Kotlin reflection internals (kotlin-reflect's Java type enhancement, R8's shrunk names; the
// served jar has these classes only under their own names), plain: only the members that
// app.support.AppHelper's signature enhancement names.
package fw

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier

/** NullabilityQualifier. */
enum class g_2 { NULLABLE, NOT_NULL, FORCE_FLEXIBILITY }

/** NullabilityQualifierWithMigrationStatus: a = qualifier, b = for warnings only; a(..) = copy (mask 1 keeps a, 2 keeps b). */
class h_2(@JvmField val a: g_2, @JvmField val b: Boolean) {
    companion object {
        @JvmStatic
        fun a(from: h_2, qualifier: g_2?, isForWarningOnly: Boolean, mask: Int): h_2 =
            h_2(if (mask and 1 != 0) from.a else qualifier!!, if (mask and 2 != 0) from.b else isForWarningOnly)
    }
}

/** JavaTypeQualifiers: a nullability, b mutability, c definitely not null, d for warnings only; e = none. */
class d_2(@JvmField val a: g_2?, @JvmField val b: MutabilityQualifier?, @JvmField val c: Boolean, @JvmField val d: Boolean) {
    companion object {
        @JvmField
        val e = d_2(null, null, false, false)
    }
}

/** TypeAndDefaultQualifiers: a = the component's type, b = its default qualifiers, c = the type parameter it stands for. */
class a_2(@JvmField val a: hx.f_2?, @JvmField val b: xv.QualifiersByElementType?, @JvmField val c: Any?)

/** TypeEnhancementInfo: a = the qualifiers by component index. */
class t_2(@JvmField val a: Map<Int, d_2>)

/** PredefinedFunctionEnhancementInfo: a = the return type's, b = the parameters' infos. */
class k_2(@JvmField val a: t_2?, @JvmField val b: List<t_2?>)

/** NotNullTypeParameter. */
open class f_2 : ex.c0_2()

/**
 * SignatureParts: a = the annotated container, b = covariant, c = the container's context, d = where the
 * type stands, e = skip raw type arguments; e(type) = its components (toIndexed).
 */
class r_2(
    @JvmField val a: pv.a_2?,
    @JvmField val b: Boolean,
    @JvmField val c: q5.d_2,
    @JvmField val d: AnnotationQualifierApplicabilityType,
    @JvmField val e: Boolean,
) {
    /** The type's components, head first: plain, the stand-in types carry no arguments. */
    fun e(type: hx.f_2): List<Any?> = listOf(a_2(type, null, null))

    companion object {
        /** The nullability that a type's or type parameter's bounds give: none known for the stand-in types. */
        @JvmStatic
        fun b(typeOrParameter: Any?): h_2? = null

        /** The class name a type is keyed by (fqNameUnsafe). */
        @JvmStatic
        fun c(type: Any?): Any? = type

        /** A type's own nullability: none known for the stand-in types. */
        @JvmStatic
        fun d(type: Any?): g_2? = null
    }
}

/** The containsFunctionN predicate: the stand-in types are never FunctionN. */
class l_2 : (Any?) -> Boolean {
    override fun invoke(type: Any?): Boolean = false

    companion object {
        @JvmField
        val g = l_2()
    }
}

/** Reads a callable's extension receiver type. */
class m_2 : (ov.d_2) -> Any? {
    override fun invoke(descriptor: ov.d_2): Any? = descriptor.C()!!.type

    companion object {
        @JvmField
        val g = m_2()
    }
}

/** Reads a callable's return type. */
class n_2 : (ov.d_2) -> Any? {
    override fun invoke(descriptor: ov.d_2): Any? = descriptor.returnType!!

    companion object {
        @JvmField
        val g = n_2()
    }
}
