/*
 * Smooth scroller that brings the target to the start edge at a fixed time per pixel.
 */
package app.navigation2

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class StartSnapScroller(context: Context) : LinearSmoothScroller(context) {
  /**
   * Aligns the target's start with the parent's start.
   */
  override fun getHorizontalSnapPreference(): Int = LinearSmoothScroller.SNAP_TO_START
  /**
   * 200 ms per inch: at 400 dpi each pixel takes 0.5 ms.
   */
  override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float = 200f / displayMetrics!!.densityDpi
}
