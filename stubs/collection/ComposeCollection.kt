// Stand-in for Compose's collection helpers (IdentityArraySet, MutableVector of nodes) under shrunk names;
// Compose is not served.
package collection

import modifier.ModifierNode

/** A set kept in an array; only the first [size] entries of [values] are live. */
class IdentitySet(var values: Array<Any?> = arrayOfNulls(16), var size: Int = 0)

class NodeVector(private var content: Array<ModifierNode?>) {
    var size: Int = 0
        private set

    fun add(node: ModifierNode) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = node
    }

    /** Takes the last node added, or null when the vector is empty. */
    fun removeLastOrNull(): ModifierNode? {
        if (size == 0) return null
        val node = content[--size]
        content[size] = null
        return node
    }
}
