/*
 * Holds the storage and a map from member signature to collected values. Each MemberLoader it
 * creates writes its annotations into that map.
 */
package kotlin.binary

import kotlin.reflect.jvm.internal.impl.name.Name
import signatures.MemberSignatures

class ClassContext(
    val storage: ClassStorage,
    val constants: HashMap<MemberSignature, MutableCollection<Any>>,
    map: HashMap<*, *>
) {
    fun loadMember(name: Name, desc: String): MemberLoader {
        return MemberLoader(this@ClassContext, MemberSignatures.fromMethod(name.asString(), desc))
    }
}
