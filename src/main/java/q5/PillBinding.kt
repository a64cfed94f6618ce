package q5

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cylanix.formation.views.components.FDBadge
import com.google.android.material.card.MaterialCardView

/**
 * The views of layout_fd_pill: the root (also the clickable container), badge, card and label.
 */
class PillBinding(
    val root: LinearLayout,
    val badge: FDBadge,
    val card: MaterialCardView,
    val container: LinearLayout,
    val label: TextView,
) {
    fun getRoot(): View = root
}
