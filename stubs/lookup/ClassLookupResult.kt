// Stand-in for kotlin-reflect's Kotlin class lookup result under a renamed name (internal): what a package
// scope's class lookup found; resolveAnnotations gives a Java element's annotations, findKotlinClassById looks a
// class up by id.
package lookup

import javastructure.JavaField
import kotlinfinder.KotlinClassResult
import names.ClassId
import resolution.ResolutionContext
import runtime.ReflectKotlinClassFinder

abstract class ClassLookupResult {
    companion object {
        fun resolveAnnotations(context: ResolutionContext, field: JavaField): List<Annotation> = field.member.annotations.toList()

        fun findKotlinClassById(finder: ReflectKotlinClassFinder, classId: ClassId, metadataVersion: Any?): KotlinClassResult? =
            finder.findKotlinClass(classId, metadataVersion)
    }
}
