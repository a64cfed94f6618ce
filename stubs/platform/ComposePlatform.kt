// Stand-in for Jetpack Compose's Android platform internals (AndroidComposeView, its views handler, the
// accessibility delegate, scroll observation) under shrunk names; Compose is not served.
package platform

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import androidx.compose.ui.node.LayoutNode
import layout.PlacementScope
import semantics.SemanticsNode
import viewinterop.HostHolder

object SizeUtils {
    /** An int size (width in the upper 32 bits, height in the lower) as a float size packed the same way. */
    fun toSize(intSize: Long): Long {
        val width = (intSize shr 32).toInt().toFloat()
        val height = (intSize and 0xffffffffL).toInt().toFloat()
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    }
}

/** Holds the views that interop nodes show, both ways round. */
class AndroidViewsHandler(context: Context) : FrameLayout(context) {
    val holderToLayoutNode = HashMap<HostHolder, LayoutNode>()
    val layoutNodeToHolder = HashMap<LayoutNode, HostHolder>()
}

class OwnerView(context: Context) : FrameLayout(context) {
    val placementScope = PlacementScope()
    private var viewsHandler: AndroidViewsHandler? = null

    /** Made on first use and added as a child. */
    fun `getAndroidViewsHandler$ui_release`(): AndroidViewsHandler =
        viewsHandler ?: AndroidViewsHandler(context).also {
            viewsHandler = it
            addView(it)
        }
}

class ScrollAxisRange(val value: () -> Float, val maxValue: () -> Float)

class ScrollObservationScope(
    val semanticsNodeId: Int,
    var horizontalScrollAxisRange: ScrollAxisRange?,
    var verticalScrollAxisRange: ScrollAxisRange?,
    var oldXValue: Float? = null,
    var oldYValue: Float? = null,
)

class SemanticsNodeWithBounds(val semanticsNode: SemanticsNode?, val bounds: android.graphics.Rect)

class AccessibilityDelegate(val view: View, private val rootNodeId: Int) {
    var focusedVirtualViewId: Int = Int.MIN_VALUE
    var focusedNodeInfo: AccessibilityNodeInfo? = null
    val horizontalScrollAxis = HashMap<Int, ScrollAxisRange>()
    val verticalScrollAxis = HashMap<Int, ScrollAxisRange>()
    val semanticsNodes = HashMap<Int, SemanticsNodeWithBounds>()

    /** Layout nodes whose subtree changed since the last accessibility event. */
    val subtreeChangedLayoutNodes = LinkedHashSet<LayoutNode>()

    fun currentSemanticsNodes(): Map<Int, SemanticsNodeWithBounds> = semanticsNodes

    /** The root node is the host view itself (View.NO_ID); every other node keeps its id. */
    fun toVirtualViewId(semanticsNodeId: Int): Int = if (semanticsNodeId == rootNodeId) View.NO_ID else semanticsNodeId

    /** The node's bounds moved by where the host view sits on screen. */
    fun boundsInScreen(node: SemanticsNodeWithBounds): android.graphics.Rect {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return android.graphics.Rect(node.bounds).apply { offset(location[0], location[1]) }
    }

    fun notifySubtreeChanged(layoutNode: LayoutNode) {
        subtreeChangedLayoutNodes.add(layoutNode)
    }
}
