// Stand-in for Jetpack Compose foundation's background modifier under R8's shrunk name (androidx.compose.foundation.a_2,
// not served on Maven Central): c(modifier, color, shape) = Modifier.background(color, shape).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a_2 {
    @JvmStatic
    fun c(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /**
     * Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed,
     * defaults) under its shrunk name. Plain: nothing is drawn.
     */
    @JvmStatic
    fun b(
        painter: androidx.compose.ui.graphics.painter.Painter,
        contentDescription: String?,
        modifier: Any?,
        alignment: Any?,
        contentScale: Any?,
        alpha: Float,
        colorFilter: Any?,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ) {
    }
}
