// Stand-in for kotlin-reflect's annotation model under renamed names (internal): an annotation as a descriptor,
// and the kinds an annotation may target (kotlin.annotation.AnnotationTarget's names).
package annotations

interface AnnotationDescriptor

enum class AnnotationTargetKind {
    CLASS, ANNOTATION_CLASS, TYPE_PARAMETER, PROPERTY, FIELD, LOCAL_VARIABLE, VALUE_PARAMETER, CONSTRUCTOR,
    FUNCTION, PROPERTY_GETTER, PROPERTY_SETTER, TYPE, EXPRESSION, FILE, TYPEALIAS
}
