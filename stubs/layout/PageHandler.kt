// Stand-in for Jetpack Compose UI's LayoutCoordinates under R8's renamed name (layout.PageHandler, not served on
// Maven Central): position() = the parent layout's coordinates, mapOffset(offset) = localToRoot of a packed offset
// (x in the high 32 bits, y in the low ones, as geometry.PermissionRequest2 packs them), size() = the packed size
// (width high, height low). Plain: nothing is laid out here, so a node has no parent and no size.
package layout

interface PageHandler {
    fun position(): PageHandler? = null

    fun mapOffset(offset: Long): Long = offset

    fun size(): Long = 0L
}
