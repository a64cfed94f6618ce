package app.lobby2

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

/**
 * The views of layout_fd_pill_group: the scrolling root and the row that holds the pills.
 */
class PillGroupBinding(val root: HorizontalScrollView, val container: LinearLayout) {
    fun getRoot(): View = root
}
