// Stand-in for kotlin-reflect's class header reader under a renamed name (internal): reads a class's
// kotlin.Metadata into a header; null for a class that Kotlin did not compile.
package reflectclass

import header.KotlinClassHeader
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader.Kind
import runtime.ReflectKotlinClass

object KotlinClassReader {
    fun read(klass: Class<*>): ReflectKotlinClass? {
        val metadata = klass.getAnnotation(Metadata::class.java) ?: return null
        return ReflectKotlinClass(klass, KotlinClassHeader(Kind.getById(metadata.kind), metadata.metadataVersion))
    }
}
