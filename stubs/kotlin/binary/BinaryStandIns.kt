// Stand-in for kotlin-reflect's binary-class annotation loading types under renamed names (internal to the
// jar), plain: what the copies in src/main/java/kotlin/binary name (member signatures, the annotation
// visitors, the loader they report to, the constants holder and the class source).
package kotlin.binary

import classfile.BinarySource
import names.ClassId

/** A member's JVM signature: its name followed by its descriptor. */
data class MemberSignature(val signature: String)

/** The visitor a loaded annotation's arguments go to. */
interface SessionState2

interface AnnotationCollector : SessionState2

/** A member's annotation visitor: each annotation class is loaded, then the member is flushed. */
interface LogSessionWrapper {
    fun loadClass(classId: ClassId, source: BinarySource): SessionState2

    fun flush()
}

/** Loads one annotation of the given class into result. */
interface ClassStorage {
    fun loadAnnotation(classId: ClassId, source: BinarySource, result: MutableList<Any>): AnnotationCollector
}

/** The compile-time constants of a class's members and properties, by signature. */
class ConstantsHolder(
    val mapConstants: Map<MemberSignature, Any?>,
    val propertyConstants: Map<MemberSignature, Any?>
)

/** A source element that stands for a class file. */
interface ClassSource
