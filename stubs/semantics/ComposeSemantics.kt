// Stand-in for Jetpack Compose semantics internals (SemanticsConfiguration, SemanticsNode) under shrunk names;
// Compose is not served.
package semantics

import androidx.compose.ui.node.LayoutNode

class SemanticsConfig : SemanticsReceiver {
    var isClearingSemantics: Boolean = false
    var isMergingSemantics: Boolean = false

    /** The semantics values set on the node, by key. */
    val values: MutableMap<SemanticsKey<*>, Any?> = LinkedHashMap()

    override fun <T> set(key: SemanticsKey<T>, value: T) {
        values[key] = value
    }

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: SemanticsKey<T>): T = values[key] as T
}

class SemanticsNode(val id: Int, val layoutNode: LayoutNode?)
