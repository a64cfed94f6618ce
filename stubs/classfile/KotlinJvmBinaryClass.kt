// Stand-in for kotlin-reflect's KotlinJvmBinaryClass and source element under renamed names (internal to the
// jar), plain: a class file read for its Kotlin metadata, and the source that an annotation came from.
package classfile

import kotlin.binary.ClassSource
import names.ClassId

interface KotlinJvmBinaryClass : ClassSource {
    val classId: ClassId
}

interface BinarySource
