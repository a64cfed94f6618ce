// Stand-in for kotlin-reflect's Java resolution requests under renamed names (internal): a class lookup by id
// (with its outer class when nested), and where a type qualifier applies.
package javaresolve

import names.ClassId
import runtime.ReflectJavaClass

class ClassRequest(val classId: ClassId, val outerClass: ReflectJavaClass? = null)

enum class QualifierApplicabilityType {
    METHOD_RETURN_TYPE, VALUE_PARAMETER, FIELD, TYPE_USE, TYPE_PARAMETER_BOUNDS, TYPE_PARAMETER
}
