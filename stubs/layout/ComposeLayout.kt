// Stand-in for Jetpack Compose layout internals (LayoutCoordinates, Placeable.PlacementScope, the pinnable
// container local) under shrunk names; Compose is not served.
package layout

import geometry.Point
import node.NodeCoordinator
import offsets.OffsetPacking

open class LayoutCoordinates(var width: Int = 0, var height: Int = 0, var positionInRoot: Long = 0L) {
    /** The size packed as ints: width in the upper 32 bits, height in the lower. */
    fun size(): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

    /** Maps [relativeToSource], a position in [source]'s space, into this one's. */
    fun localPositionOf(source: LayoutCoordinates, relativeToSource: Long): Long = OffsetPacking.pack(
        Point.x(relativeToSource) + Point.x(source.positionInRoot) - Point.x(positionInRoot),
        Point.y(relativeToSource) + Point.y(source.positionInRoot) - Point.y(positionInRoot),
    )
}

object LayoutLocals {
    class LocalKey(val name: String) {
        override fun toString(): String = name
    }

    @JvmField
    val containerLocal = LocalKey("LocalPinnableContainer")
}

open class PlacementScope {
    companion object {
        fun place(scope: PlacementScope, coordinator: NodeCoordinator, position: Long, zIndex: Float) {
            coordinator.placeAt(position, zIndex, null)
        }

        fun placeWithLayer(scope: PlacementScope, coordinator: NodeCoordinator, position: Long, zIndex: Float, layerBlock: (Any) -> Unit) {
            coordinator.placeAt(position, zIndex, layerBlock)
        }
    }
}
