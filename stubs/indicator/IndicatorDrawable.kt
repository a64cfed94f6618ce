// Stand-in for Lottie's drawable (LottieDrawable; Lottie is an AAR that Maven does not put on the class path)
// under the renamed names the code calls: IndicatorState = AsyncUpdates, IndicatorDefaults.defaultState =
// the default async-updates setting (AUTOMATIC), IndicatorDrawable (updateState = its async-updates setting,
// layer = the composition layer, animator = its value animator). Plain: no composition is drawn.
package indicator

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

enum class IndicatorState { AUTOMATIC, ENABLED, DISABLED }

object IndicatorDefaults {
    @JvmField
    var defaultState: IndicatorState = IndicatorState.AUTOMATIC
}

/** The composition layer: the progress it is drawn at (0..1). */
open class CompositionLayer {
    var progress: Float = 0f
        private set

    fun setProgress(value: Float) {
        progress = value
    }
}

/** The drawable's animator: currentValue = the animated value in absolute terms (0..1). */
open class ProgressAnimator {
    @JvmField
    var value: Float = 0f

    fun currentValue(): Float = value
}

open class IndicatorDrawable : Drawable() {
    @JvmField
    var updateState: IndicatorState? = null

    @JvmField
    var layer: CompositionLayer? = null

    @JvmField
    val animator = ProgressAnimator()

    override fun draw(canvas: Canvas) {}

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Drawable")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
