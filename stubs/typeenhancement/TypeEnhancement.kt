// Stand-in for kotlin-reflect's Java type enhancement under renamed names (internal): the qualifiers computed
// for a type (per type-argument index), the signature part being enhanced (its context and where qualifiers
// apply) and a type argument holder.
package typeenhancement

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType
import resolution.ResolutionContext

class TypeQualifiers(val nullability: Any? = null, val mutability: Any? = null, val definitelyNotNull: Boolean = false) {
    companion object {
        val NONE = TypeQualifiers()
    }
}

class IndexedTypeQualifiers(val byIndex: Map<Int, TypeQualifiers>?)

class SignatureParts(val context: ResolutionContext, val applicability: AnnotationQualifierApplicabilityType)

class TypeArgumentHolder(val type: Any?)
