// Stand-in for kotlin-reflect's Java resolver components under renamed names (internal): the Java class
// finder, the Kotlin class finder, synthetic parts, the source factory, the deserialized class resolver and the
// annotation resolver.
package components

import annotations.AnnotationDescriptor
import descriptorapi.ClassDescriptor
import javaresolve.ClassRequest
import names.ClassId
import runtime.ReflectJavaClass
import runtime.ReflectKotlinClass
import runtime.ReflectKotlinClassFinder
import runtime.ReflectSourceFactory
import structure.FqName
import synthetic.SyntheticPartsProvider

/** Finds a Java class by id through a class loader. */
class JavaClassFinder(private val classLoader: ClassLoader) {
    fun findClass(request: ClassRequest): ReflectJavaClass? {
        val id = request.classId
        val name = if (id.packageFqName.isRoot()) id.relativeName.asString().replace('.', '$')
        else id.packageFqName.asString() + "." + id.relativeName.asString().replace('.', '$')
        return classloading.ClassLoading.tryLoadClass(classLoader, name)?.let { ReflectJavaClass(it) }
    }
}

interface ClassDeserializer {
    fun deserializeClass(classId: ClassId, classData: Any): ClassDescriptor?
}

class DeserializationComponents(val classDeserializer: ClassDeserializer)

interface DeserializedDescriptorResolver {
    fun readClassData(kotlinClass: ReflectKotlinClass): Any?

    fun components(): DeserializationComponents
}

interface AnnotationResolver {
    fun resolveAnnotation(annotation: AnnotationDescriptor, name: FqName): Any?

    fun enumArgumentNames(argument: Any, onlyValue: Boolean): List<String>
}

class JavaResolverComponents(
    val finder: JavaClassFinder,
    val kotlinClassFinder: ReflectKotlinClassFinder,
    val syntheticParts: SyntheticPartsProvider,
    val sourceFactory: ReflectSourceFactory,
    val deserializedResolver: DeserializedDescriptorResolver,
    val annotationResolver: AnnotationResolver
)
