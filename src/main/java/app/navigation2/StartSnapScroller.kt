package app.navigation2

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class StartSnapScroller(context: Context) : LinearSmoothScroller(context) {
  /**
   * 0 equals SNAP_TO_ANY in LinearSmoothScroller.
   */
  override fun getHorizontalSnapPreference(): Int = 0
  /**
   * Example: at 400 dpi, each pixel takes 0.5 ms.
   */
  override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float = 200f / displayMetrics!!.densityDpi
}
