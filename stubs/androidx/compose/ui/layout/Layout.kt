// Stand-in for Jetpack Compose UI layout (androidx.compose.ui.layout, not served on Maven Central): the
// placement callbacks are kept; nothing is laid out, so they are not called.
package androidx.compose.ui.layout

import androidx.compose.ui.BlockModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset

interface LayoutCoordinates : layout.PageHandler {
    fun localToRoot(relativeToLocal: Offset): Offset

    /** mapOffset (R8's name): localToRoot of an offset packed as geometry.PermissionRequest2 packs it. */
    override fun mapOffset(offset: Long): Long {
        val root = localToRoot(Offset(geometry.PermissionRequest2.getX(offset), geometry.PermissionRequest2.getY(offset)))
        return (root.x.toRawBits().toLong() shl 32) or (root.y.toRawBits().toLong() and 0xffffffffL)
    }
}

fun Modifier.onGloballyPositioned(onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier =
    then(BlockModifier(onGloballyPositioned))

interface ContentScale {
    companion object {
        val Fit: ContentScale = object : ContentScale {}
        val Crop: ContentScale = object : ContentScale {}
        val FillBounds: ContentScale = object : ContentScale {}
        val FillWidth: ContentScale = object : ContentScale {}
        val FillHeight: ContentScale = object : ContentScale {}
        val Inside: ContentScale = object : ContentScale {}
    }
}
