package dimens

import android.util.TypedValue
import android.view.View

/**
 * Density-independent sizes in pixels.
 */
object DensityUtils {
    /** [dp] in whole pixels on the display of [view]. */
    @JvmStatic
    fun dpToPx(dp: Int, view: View): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), view.resources.displayMetrics).toInt()
}
