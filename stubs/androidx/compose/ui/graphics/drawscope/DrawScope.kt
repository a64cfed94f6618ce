// Stand-in for Jetpack Compose UI draw scope (androidx.compose.ui.graphics.drawscope, not served on Maven
// Central): a draw scope over a compose canvas of a given size.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.unit.Density

interface DrawContext {
    val canvas: Canvas
    val size: Size
}

interface DrawScope : Density {
    val drawContext: DrawContext
    val size: Size get() = drawContext.size
}

/** A draw scope that draws on the given canvas. */
class CanvasDrawScope(
    canvas: Canvas,
    size: Size,
    override val density: Float = 1f,
    override val fontScale: Float = 1f,
) : DrawScope {
    override val drawContext: DrawContext = object : DrawContext {
        override val canvas: Canvas = canvas
        override val size: Size = size
    }
}
