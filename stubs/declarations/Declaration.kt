// Stand-in for kotlin-reflect's DeclarationDescriptor under a renamed name (internal to the jar), plain: only
// the member ui2.ItemViewBinding names.
package declarations

import kotlin.reflect.jvm.internal.impl.name.Name

interface Declaration {
    val name: Name
}
