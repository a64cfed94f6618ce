// Stand-in for Jetpack Compose's Modifier.Node under a shrunk name; Compose is not served.
package modifier

open class ModifierNode {
    /** Bit set of the node kinds this node is (8: semantics). */
    var kindSet: Int = 0

    /** Union of the kind sets of this node and every node after it in the chain. */
    var aggregateKindSet: Int = 0

    /** The next node of the modifier chain. */
    var child: ModifierNode? = null

    /** The next delegate of the same delegating node. */
    var sibling: ModifierNode? = null

    /** Composition-local values this node reads, by local key. */
    val compositionLocals: MutableMap<Any, Any?> = mutableMapOf()
}
