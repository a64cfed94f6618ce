// Stand-in for Jetpack Compose UI geometry (androidx.compose.ui.geometry, not served on Maven Central).
package androidx.compose.ui.geometry

data class Size(val width: Float, val height: Float)

data class Offset(val x: Float, val y: Float) {
    companion object {
        val Zero = Offset(0f, 0f)
    }
}

data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    constructor(offset: Offset, size: Size) : this(offset.x, offset.y, offset.x + size.width, offset.y + size.height)
}

data class CornerRadius(val x: Float, val y: Float = x)
