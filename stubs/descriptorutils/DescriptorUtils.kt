// Stand-in for kotlin-reflect's descriptor utilities under a renamed name (internal): the class id of a class
// descriptor that comes from a reflected Java class.
package descriptorutils

import javascope.JavaClassDescriptor
import javastructure.ReflectClassIds
import names.ClassId

object DescriptorUtils {
    fun classIdOf(descriptor: Any?): ClassId? =
        (descriptor as? JavaClassDescriptor)?.let { ReflectClassIds.classId(it.jClass.klass) }
}
