// Stand-in for kotlin-reflect (served on Maven Central as org.jetbrains.kotlin:kotlin-reflect) under R8's
// shrunk names: j_2 holds predefinedEnhancementInfo.kt's private type qualifiers, a = NULLABLE,
// b = NOT_PLATFORM, c = NOT_NULLABLE, built as the library builds them.
package fw

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier

object j_2 {
    /** Predefined enhancement infos by JVM signature (AppHelper's type enhancement): none kept here. */
    @JvmField
    val d: Map<String, fw.k_2> = emptyMap()

    @JvmField
    val a = JavaTypeQualifiers(NullabilityQualifier.NULLABLE, null, false, false)

    @JvmField
    val b = JavaTypeQualifiers(NullabilityQualifier.NOT_NULL, null, false, false)

    @JvmField
    val c = JavaTypeQualifiers(NullabilityQualifier.NOT_NULL, null, true, false)
}
