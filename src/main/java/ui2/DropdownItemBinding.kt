package ui2

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cylanix.formation.views.components.FDIcon

/**
 * The views of layout_dropdown_item: the row (root and container are the same LinearLayout), the
 * tick icon and the item text.
 */
class DropdownItemBinding(
    val root: LinearLayout,
    val iconTick: FDIcon,
    val container: LinearLayout,
    val textViewListItem: TextView,
) {
    fun getRoot(): View = root
}
