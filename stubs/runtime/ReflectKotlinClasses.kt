// Stand-in for kotlin-reflect's runtime Kotlin class model under renamed names (internal): a compiled Kotlin
// class with its header, the finder that loads one by class id from a class loader, and the source factory that
// wraps a Java element as a declaration's source.
package runtime

import classloading.ClassLoading
import header.KotlinClassHeader
import kotlinfinder.KotlinClassResult
import names.ClassId
import reflectclass.KotlinClassReader

class ReflectKotlinClass(val klass: Class<*>, val header: KotlinClassHeader)

class ReflectKotlinClassFinder(val classLoader: ClassLoader) {
    fun findKotlinClass(classId: ClassId, metadataVersion: Any?): KotlinClassResult? {
        val binaryName = if (classId.packageFqName.isRoot()) {
            classId.relativeName.asString().replace('.', '$')
        } else {
            classId.packageFqName.asString() + "." + classId.relativeName.asString().replace('.', '$')
        }
        val klass = ClassLoading.tryLoadClass(classLoader, binaryName) ?: return null
        return KotlinClassReader.read(klass)?.let { KotlinClassResult(it) }
    }
}

class ReflectSourceFactory {
    fun source(element: Any): Any = element
}
