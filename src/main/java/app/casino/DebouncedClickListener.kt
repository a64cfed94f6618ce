/*
 * Wraps a ClickAction so that clicks within 5000 ms of the last accepted click are dropped.
 */
package app.casino

import android.view.View
import app.animation.ClickAction

class DebouncedClickListener(
  private val onSafeCLick: ClickAction
) : View.OnClickListener {
  private val debounceMillis = 5000
  private var lastClickTime: Long = 0

  override fun onClick(v: View) {
    val now = System.currentTimeMillis()
    // The window starts at 0, so the first click always passes. If a click is accepted at 10,000
    // ms, a click at 14,999 is dropped and one at 15,000 passes.
    if (now - lastClickTime < debounceMillis) {
      return
    }
    // Only accepted clicks restart the window, so dropped clicks never extend it.
    lastClickTime = System.currentTimeMillis()
    onSafeCLick.invoke(v)
  }
}
