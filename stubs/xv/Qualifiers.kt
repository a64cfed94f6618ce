// Stand-in for renamed Kotlin reflection internals (kotlin-reflect's Java type enhancement, R8's shrunk names; the
// served jar has these classes only under their own names), plain: only the members that
// app.support.AppHelper's signature enhancement names.
package xv

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel

/** The read-only (o) and mutable (p) collection annotations. */
object e0_2 {
    @JvmField
    val o: Set<Any?> = setOf("org.jetbrains.annotations.ReadOnly", "kotlin.annotations.jvm.ReadOnly")

    @JvmField
    val p: Set<Any?> = setOf("org.jetbrains.annotations.Mutable", "kotlin.annotations.jvm.Mutable")
}

/** JavaDefaultQualifiers: a = nullability, b = where they apply, c = definitely not null. */
class t_2(@JvmField val a: fw.h_2?, @JvmField val b: Collection<AnnotationQualifierApplicabilityType>, @JvmField val c: Boolean)

/** JavaTypeQualifiersByElementType: a = the default qualifiers by where the type stands. */
class QualifiersByElementType(@JvmField val a: Map<AnnotationQualifierApplicabilityType, t_2?>)

/** The JSpecify annotations package (a). */
object w_2 {
    @JvmField
    val a: Any = "org.jspecify.annotations"
}

/** The report level for an annotation package (a): JSpecify is strict, the rest warn. */
object y_2 {
    @JvmField
    val a: (Any?) -> Any? = { name -> if (name == w_2.a) ReportLevel.STRICT else ReportLevel.WARN }
}

/** DeprecationCausedByFunctionNInfo. */
class k_2

/** Jsr305Settings: a = the global report level. */
class Jsr305Settings(@JvmField val a: ReportLevel = ReportLevel.WARN)

/** JavaTypeEnhancementState: a = its JSR-305 settings. */
class EnhancementState(@JvmField val a: Jsr305Settings = Jsr305Settings())
