// Stand-in for Jetpack Compose UI's ContentDrawScope under R8's shrunk name app.node.NodeDrawScope, with the
// members the text-field cursor draws with: drawLayer (draw the content first), toPx of a dp value, the
// canvas scope's packed size, and drawLine$default (brush, packed start/end offsets, width, cap, alpha,
// color filter, default mask).
package app.node

import app.draw.DrawScope

interface CanvasScope {
    fun size(): Long
}

interface NodeDrawScope : DrawScope {
    val canvasScope: CanvasScope

    fun drawLayer()

    fun toPx(dp: Float): Float = dp * density

    fun drawLine(brush: Any, start: Long, end: Long, strokeWidth: Float, cap: Int, alpha: Float, colorFilter: Any?, mask: Int)
}
