// Stand-in for kotlin-reflect's deserialization components and member/type deserializers under renamed names
// (internal to the jar), plain: they keep what ui2.ItemViewBinding (the merged deserialization context,
// passed here as `context`) hands them.
package deserialization

import descriptors.PrimaryDescriptor

interface DeserializerComponents {
    val primaryDescriptor: PrimaryDescriptor
}

class TypeDeserializer(
    val context: Any,
    val parent: TypeDeserializer?,
    val typeParameters: List<*>,
    val debugName: String,
    val containerPresentableName: String
) {
    override fun toString(): String = debugName + if (parent == null) "" else ". Child of ${parent.debugName}"
}

class MemberDeserializer(val context: Any)
