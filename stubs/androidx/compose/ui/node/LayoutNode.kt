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
}
