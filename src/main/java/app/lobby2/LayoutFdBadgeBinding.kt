package app.lobby2

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The views of layout_fd_badge: the root and the badge text.
 */
class LayoutFdBadgeBinding(val root: LinearLayout, val secondary: TextView) {
    fun getRoot(): View = root
}
