// Stand-in for Jetpack Compose UI's ComposeUiNode companion under R8's shrunk name (v1.l_2, not served on Maven
// Central): b = Constructor (a new layout node), d = SetModifier, e = SetResolvedCompositionLocals,
// f = SetMeasurePolicy, i = SetCompositeKeyHash; each setter writes the value into the node.
package v1

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

object l_2 {
    @JvmField
    val b: () -> Any = { LayoutNode() }

    @JvmField
    val d: (Any?, Any?) -> Unit = { node, value -> (node as LayoutNode).modifier = value as Modifier }

    @JvmField
    val e: (Any?, Any?) -> Unit = { node, value -> (node as LayoutNode).compositionLocalMap = value }

    @JvmField
    val f: (Any?, Any?) -> Unit = { node, value -> (node as LayoutNode).measurePolicy = value }

    @JvmField
    val i: (Any?, Any?) -> Unit = { node, value -> (node as LayoutNode).compositeKeyHash = value as Int }
}
