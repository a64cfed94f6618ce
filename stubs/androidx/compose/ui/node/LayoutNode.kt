// Stand-in for Jetpack Compose's LayoutNode and its node chain (androidx.compose.ui.node; the chain under its
// shrunk field name y); Compose is not served.
package androidx.compose.ui.node

import modifier.ModifierNode

class NodeChain {
    var head: ModifierNode? = null
    var tail: ModifierNode = ModifierNode()
}

class LayoutNode {
    @JvmField
    val y: NodeChain = NodeChain()

    /** The view that hosts this node, null while detached. */
    var owner: Any? = null

    /** The node's modifier, composition locals, measure policy and key hash, as the node setters set them. */
    var modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
    var compositionLocalMap: Any? = null
    var measurePolicy: Any? = null
    var compositeKeyHash: Int = 0

    /** The density, layout direction and view configuration the node setters (node.NodeSetters) set. */
    var density: Any? = null
    var layoutDirection: Any? = null
    var viewConfiguration: Any? = null
}
