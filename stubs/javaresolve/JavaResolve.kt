// Stand-in for kotlin-reflect's Java resolution request under a renamed name (internal): a class lookup by id
// (with its outer class when nested).
package javaresolve

import names.ClassId
import runtime.ReflectJavaClass

class ClassRequest(val classId: ClassId, val outerClass: ReflectJavaClass? = null)
