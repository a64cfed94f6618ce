// Stand-in for Compose UI's ComposeUiNode constructor and setters under R8's renamed package node (Compose is not
// served): a new layout node, and setters that write the measure policy, density, layout direction and view
// configuration into it.
package node

import androidx.compose.ui.node.LayoutNode

object NodeSetters {
    @JvmField
    val create: () -> Any? = { LayoutNode() }

    @JvmField
    val setMeasurePolicy: (Any?, Any?) -> Unit = { node, value -> (node as LayoutNode).measurePolicy = value }

    @JvmField
    val setDensity: (Any?, Any?) -> Unit = { node, value -> (node as LayoutNode).density = value }

    @JvmField
    val setLayoutDirection: (Any?, Any?) -> Unit = { node, value -> (node as LayoutNode).layoutDirection = value }

    @JvmField
    val setViewConfiguration: (Any?, Any?) -> Unit = { node, value -> (node as LayoutNode).viewConfiguration = value }

    /** SetModifier: the node's modifier (materializerOf's updater). */
    @JvmField
    val setModifier: (Any?, Any?) -> Unit = { node, value -> (node as LayoutNode).modifier = value as androidx.compose.ui.Modifier }
}
