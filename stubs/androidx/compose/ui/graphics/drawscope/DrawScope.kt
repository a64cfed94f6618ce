// Stand-in for Jetpack Compose UI draw scope (androidx.compose.ui.graphics.drawscope, not served on Maven
// Central): a draw scope over a compose canvas of a given size; it fills rectangles and rounded rectangles.
package androidx.compose.ui.graphics.drawscope

import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Density

interface DrawContext {
    val canvas: Canvas
    val size: Size
}

interface DrawScope : Density {
    val drawContext: DrawContext
    val size: Size get() = drawContext.size

    /** Fills the rectangle at [topLeft] of [size] with [color], composited by [blendMode]. */
    fun drawRect(
        color: Color,
        topLeft: Offset = Offset.Zero,
        size: Size = this.size,
        blendMode: BlendMode = BlendMode.SrcOver,
    ) {
        drawContext.canvas.drawRect(topLeft.x, topLeft.y, topLeft.x + size.width, topLeft.y + size.height, fillPaint(color, blendMode))
    }

    /** Fills the rounded rectangle at [topLeft] of [size] with [color], composited by [blendMode]. */
    fun drawRoundRect(
        color: Color,
        topLeft: Offset = Offset.Zero,
        size: Size = this.size,
        cornerRadius: CornerRadius = CornerRadius(0f),
        blendMode: BlendMode = BlendMode.SrcOver,
    ) {
        val canvas = drawContext.canvas
        val paint = fillPaint(color, blendMode)
        if (canvas is AndroidCanvas) {
            canvas.internalCanvas.drawRoundRect(
                topLeft.x, topLeft.y, topLeft.x + size.width, topLeft.y + size.height,
                cornerRadius.x, cornerRadius.y, paint.asFrameworkPaint(),
            )
        } else {
            canvas.drawRect(topLeft.x, topLeft.y, topLeft.x + size.width, topLeft.y + size.height, paint)
        }
    }
}

/** A fill paint of [color] composited by [blendMode]. */
private fun fillPaint(color: Color, blendMode: BlendMode): Paint = Paint().also {
    val paint = it.asFrameworkPaint()
    paint.color = color.toArgb()
    paint.xfermode = PorterDuffXfermode(
        when (blendMode) {
            BlendMode.SrcOver -> PorterDuff.Mode.SRC_OVER
            BlendMode.SrcIn -> PorterDuff.Mode.SRC_IN
            BlendMode.SrcOut -> PorterDuff.Mode.SRC_OUT
            BlendMode.DstIn -> PorterDuff.Mode.DST_IN
            BlendMode.DstOut -> PorterDuff.Mode.DST_OUT
            BlendMode.Clear -> PorterDuff.Mode.CLEAR
            BlendMode.Multiply -> PorterDuff.Mode.MULTIPLY
        }
    )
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
