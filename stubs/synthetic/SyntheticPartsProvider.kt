// Stand-in for kotlin-reflect's synthetic java parts provider under a renamed name (internal): adds the nested
// classes a compiler plugin generates for a class (none here).
package synthetic

import descriptorapi.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import resolution.ResolutionContext

open class SyntheticPartsProvider {
    open fun generateNestedClass(context: ResolutionContext, owner: ClassDescriptor, name: Name, result: MutableList<ClassDescriptor>) {}
}
