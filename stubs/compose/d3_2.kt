// Stand-in for Jetpack Compose Material's Icon under R8's shrunk name (compose.d3_2, not served on Maven Central):
// b(imageVector, contentDescription, modifier, tint, composer, changed, defaults). Plain: nothing is drawn.
package compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

object d3_2 {
    @JvmStatic
    fun b(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Any?,
        tint: Color,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ) {
    }
}
