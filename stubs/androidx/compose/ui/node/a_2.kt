// Stand-in for Jetpack Compose UI's LayoutNode under R8's shrunk name androidx.compose.ui.node.a_2 (not served on
// Maven Central): Y sets the node's modifier.
package androidx.compose.ui.node

import androidx.compose.ui.Modifier

open class a_2 {
    var modifier: Modifier = Modifier

    fun Y(modifier: Modifier) {
        this.modifier = modifier
    }
}
