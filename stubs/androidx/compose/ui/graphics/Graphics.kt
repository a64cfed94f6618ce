// Stand-in for Jetpack Compose UI graphics (androidx.compose.ui.graphics, not served on Maven Central):
// colours, paint and a canvas that hand on to android.graphics.
package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

/** An sRGB colour; as in Compose, the ARGB value sits in the high 32 bits of the packed value. */
@JvmInline
value class Color(val value: ULong) {
    val alpha: Float get() = android.graphics.Color.alpha(toArgb()) / 255f
    val red: Float get() = android.graphics.Color.red(toArgb()) / 255f
    val green: Float get() = android.graphics.Color.green(toArgb()) / 255f
    val blue: Float get() = android.graphics.Color.blue(toArgb()) / 255f

    fun copy(alpha: Float = this.alpha, red: Float = this.red, green: Float = this.green, blue: Float = this.blue): Color =
        Color(red, green, blue, alpha)

    companion object {
        val Black = Color(0xFF000000)
        val White = Color(0xFFFFFFFF)
        val Gray = Color(0xFF888888)
        val LightGray = Color(0xFFCCCCCC)
        val DarkGray = Color(0xFF444444)
        val Red = Color(0xFFFF0000)
        val Green = Color(0xFF00FF00)
        val Blue = Color(0xFF0000FF)
        val Yellow = Color(0xFFFFFF00)
        val Transparent = Color(0x00000000)
        // This has the same packed value as Transparent, so the two compare equal; in Compose,
        // Unspecified is a separate value from Transparent.
        val Unspecified = Color(0x00000000)
    }
}

fun Color(color: Int): Color = Color((color.toULong() and 0xffffffffUL) shl 32)

fun Color(color: Long): Color = Color((color.toULong() and 0xffffffffUL) shl 32)

fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f): Color =
    Color(android.graphics.Color.argb((alpha * 255).toInt(), (red * 255).toInt(), (green * 255).toInt(), (blue * 255).toInt()))

fun Color(red: Int, green: Int, blue: Int, alpha: Int = 0xFF): Color =
    Color(android.graphics.Color.argb(alpha, red, green, blue))

fun Color.toArgb(): Int = (value shr 32).toInt()

class Paint {
    private val frameworkPaint = android.graphics.Paint()
    fun asFrameworkPaint(): android.graphics.Paint = frameworkPaint
}

interface Canvas {
    fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint)
}

/** A compose canvas over an android canvas. */
class AndroidCanvas(val internalCanvas: android.graphics.Canvas) : Canvas {
    override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
        internalCanvas.drawRect(left, top, right, bottom, paint.asFrameworkPaint())
    }
}

fun Canvas(canvas: android.graphics.Canvas): Canvas = AndroidCanvas(canvas)

val Canvas.nativeCanvas: android.graphics.Canvas
    get() = (this as AndroidCanvas).internalCanvas

class ColorFilter(val color: Color) {
    companion object {
        fun tint(color: Color): ColorFilter = ColorFilter(color)
    }
}

enum class BlendMode { SrcOver, SrcIn, SrcOut, DstIn, DstOut, Clear, Multiply }

class ImageBitmap(val bitmap: android.graphics.Bitmap)

fun android.graphics.Bitmap.asImageBitmap(): ImageBitmap = ImageBitmap(this)

/** A path built from arcs and rectangles, kept as an android path. */
class Path {
    val internalPath = android.graphics.Path()
    fun addArc(oval: Rect, startAngleDegrees: Float, sweepAngleDegrees: Float) {
        internalPath.addArc(oval.left, oval.top, oval.right, oval.bottom, startAngleDegrees, sweepAngleDegrees)
    }
    fun addRect(rect: Rect) {
        internalPath.addRect(rect.left, rect.top, rect.right, rect.bottom, android.graphics.Path.Direction.CW)
    }
}

interface Shape

val RectangleShape: Shape = object : Shape {}

interface GraphicsLayerScope : Density {
    var scaleX: Float
    var scaleY: Float
    var alpha: Float
    var shadowElevation: Float
    var shape: Shape
    var clip: Boolean
    val size: Size
}

class SimpleGraphicsLayerScope(
    override val density: Float = 1f,
    override val fontScale: Float = 1f,
    override val size: Size = Size(0f, 0f),
) : GraphicsLayerScope {
    override var scaleX: Float = 1f
    override var scaleY: Float = 1f
    override var alpha: Float = 1f
    override var shadowElevation: Float = 0f
    override var shape: Shape = RectangleShape
    override var clip: Boolean = false
}

/**
 * The block is only stored and never run, unlike Compose, which runs it to set the layer's scale,
 * alpha, shape and clip.
 */
fun androidx.compose.ui.Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): androidx.compose.ui.Modifier =
    then(androidx.compose.ui.BlockModifier(block))
