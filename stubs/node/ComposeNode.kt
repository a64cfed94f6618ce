// Stand-in for Jetpack Compose node internals (DelegatingNode, NodeCoordinator, the node helpers) under shrunk
// names; Compose is not served.
package node

import androidx.compose.ui.node.LayoutNode
import collection.NodeVector
import graphics.DrawCanvas
import layout.PlacementScope
import modifier.ModifierNode
import semantics.SemanticsConfig

open class DelegatingNode : ModifierNode() {
    /** The first delegate; the rest follow through [ModifierNode.sibling]. */
    var delegate: ModifierNode? = null
}

interface SemanticsModifierNode {
    fun shouldClearDescendants(): Boolean

    fun shouldMergeDescendants(): Boolean

    fun applySemantics(config: SemanticsConfig)
}

class LookaheadDelegate(var placementScope: PlacementScope? = null)

open class NodeCoordinator {
    var lookaheadDelegate: LookaheadDelegate? = null
    var position: Long = 0L
        private set
    var zIndex: Float = 0f
        private set
    var layerBlock: ((Any) -> Unit)? = null
        private set

    /** What this coordinator draws; null draws nothing. */
    var drawBlock: ((DrawCanvas) -> Unit)? = null

    fun placeAt(position: Long, zIndex: Float, layerBlock: ((Any) -> Unit)?) {
        this.position = position
        this.zIndex = zIndex
        this.layerBlock = layerBlock
    }

    fun drawContent(canvas: DrawCanvas) {
        drawBlock?.invoke(canvas)
    }
}

interface PlacementOwner {
    val layoutNode: LayoutNode

    fun coordinator(): NodeCoordinator
}

class PlacementRecord(val position: Long, val zIndex: Float, val layerBlock: ((Any) -> Unit)?)

object NodeUtils {
    /** The value of composition local [local] as [node] sees it; null when it is not provided. */
    fun currentValue(node: ModifierNode, local: Any): Any? = node.compositionLocals[local]

    /** The next node waiting on [stack], or null when there is none. */
    fun popNext(stack: NodeVector?): ModifierNode? = stack?.removeLastOrNull()

    fun requireOwner(layoutNode: LayoutNode): Any =
        layoutNode.owner ?: throw IllegalStateException("LayoutNode should be attached to an owner")
}
