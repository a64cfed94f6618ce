// Stand-in for kotlin-reflect's lazy Java scopes under renamed names (internal): a Java class's member scope
// (its nested classes, enum entries and property accessors, read by reflection), a package scope, a class lookup
// request, the lookup results, a Java class descriptor and a Java annotation descriptor.
package javascope

import annotations.AnnotationDescriptor
import descriptorapi.ClassDescriptor
import descriptors.PropertyDescriptorImpl
import javastructure.JavaField
import kotlin.reflect.jvm.internal.impl.name.Name
import lookup.ClassLookupResult
import resolution.ResolutionContext
import runtime.ReflectJavaClass
import structure.FqName

class JavaClassDescriptor(
    val context: ResolutionContext,
    val containingDeclaration: Any,
    val jClass: ReflectJavaClass,
    val additionalSupertype: Any?
) : ClassDescriptor

class JavaClassMemberScope(val ownerDescriptor: ClassDescriptor, val ownerJavaClass: ReflectJavaClass) {
    val nestedClassNames: () -> Set<Name> = { ownerJavaClass.klass.declaredClasses.map { Name.identifier(it.simpleName) }.toSet() }

    val generatedNestedClassNames: () -> Set<Name> = { emptySet() }

    val enumEntryIndex: () -> Map<Name, JavaField> = {
        ownerJavaClass.klass.declaredFields.filter { it.isEnumConstant }.associate { Name.identifier(it.name) to JavaField(it) }
    }

    companion object {
        /** Properties made from getters named after [name] (getX / isX). */
        fun accessorsFromMethods(scope: JavaClassMemberScope, name: Name): List<PropertyDescriptorImpl> {
            val capitalized = name.asString().replaceFirstChar { it.uppercaseChar() }
            return scope.ownerJavaClass.klass.declaredMethods
                .filter { it.parameterCount == 0 && (it.name == "get$capitalized" || it.name == "is$capitalized") }
                .map { PropertyDescriptorImpl(name) }
        }

        /** Properties made from fields named [name]. */
        fun accessorsFromFields(scope: JavaClassMemberScope, name: Name): List<PropertyDescriptorImpl> =
            scope.ownerJavaClass.klass.declaredFields.filter { it.name == name.asString() }.map { PropertyDescriptorImpl(name) }
    }
}

/** The lazily computed members of an enum entry's class (kind 2): the owner's declared method names. */
class ScopeComputation(private val scope: JavaClassMemberScope, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = scope.ownerJavaClass.klass.declaredMethods.map { Name.identifier(it.name) }.toSet()
}

class PackageFragment(val fqName: FqName)

class JavaPackageScope(val packageFragment: PackageFragment, val context: ResolutionContext) {
    companion object {
        fun metadataVersion(scope: JavaPackageScope): Any? = null
    }
}

class FindClassRequest(val name: Name, val requestedClass: ReflectJavaClass? = null)

object NotFoundClass : ClassLookupResult()

class FoundClass(val descriptor: ClassDescriptor) : ClassLookupResult()

object SyntheticClassResult : ClassLookupResult()

class JavaAnnotationDescriptor(val annotation: Annotation, val isFreshlySupportedTypeUse: Boolean) : AnnotationDescriptor
