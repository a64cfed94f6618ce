// Stand-in for Jetpack Compose foundation's bring-into-view node under a shrunk name; Compose is not served.
package bringintoview

import layout.LayoutCoordinates
import modifier.ModifierNode

open class BringIntoViewNode : ModifierNode() {
    /** Set once the node is placed. */
    var layoutCoordinates: LayoutCoordinates? = null

    fun findLayoutCoordinates(): LayoutCoordinates? = layoutCoordinates
}
