// Stand-in for a library drawable under the renamed name the code calls (its library is not on Maven's
// class path): a drawable drawn at an animated scale; invalidate(dirty) redraws it. Plain: it draws nothing.
package listeners

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

open class EncryptContinuation : Drawable() {
    @JvmField
    var animatedScale: Float = 1f

    fun invalidate(dirty: Rect) {
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {}

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Drawable")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
