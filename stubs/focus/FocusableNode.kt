// Stand-in for Jetpack Compose's focus target node under a shrunk name; Compose is not served.
package focus

import modifier.ModifierNode

open class FocusableNode : ModifierNode() {
    var canFocus: Boolean = true

    /** The focus properties this node and its modifiers set. */
    fun collectProperties(): Map<String, Any?> = mapOf("canFocus" to canFocus)
}
