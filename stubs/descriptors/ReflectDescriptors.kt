// Stand-in for kotlin-reflect's descriptor implementations under renamed names (internal): a property
// descriptor (its name), and the class descriptor of an enum entry (created with its owner, name, lazily
// computed members, annotations and source).
package descriptors

import descriptorapi.ClassDescriptor
import descriptorapi.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import storage.LazyValue
import storage.LockBasedStorageManager

class PropertyDescriptorImpl(val name: Name) : DeclarationDescriptor

class EnumEntryClassDescriptor private constructor(
    val name: Name,
    val containingDeclaration: ClassDescriptor,
    val members: LazyValue,
    val annotations: Any?,
    val source: Any?
) : ClassDescriptor {
    companion object {
        fun create(
            storageManager: LockBasedStorageManager,
            enumClass: ClassDescriptor,
            name: Name,
            enumMemberNames: LazyValue,
            annotations: Any?,
            source: Any?
        ): EnumEntryClassDescriptor = EnumEntryClassDescriptor(name, enumClass, enumMemberNames, annotations, source)
    }
}
