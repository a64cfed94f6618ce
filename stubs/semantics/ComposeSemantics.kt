// Stand-in for Jetpack Compose semantics internals (SemanticsConfiguration, SemanticsNode) under shrunk names;
// Compose is not served.
package semantics

import androidx.compose.ui.node.LayoutNode

class SemanticsConfig {
    var isClearingSemantics: Boolean = false
    var isMergingSemantics: Boolean = false
}

class SemanticsNode(val id: Int, val layoutNode: LayoutNode?)
