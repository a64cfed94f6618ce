package ui2

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cylanix.formation.views.components.FDIcon

/**
 * The views of layout_fd_accordion: the card (accordionLayout, the layout's root), the content, footer and
 * heading containers, the heading's label, icons and subtext.
 */
class FDAccordionBinding(
    val accordionLayout: LinearLayout,
    val contentContainer: LinearLayout,
    val footerContainer: LinearLayout,
    val headingContainer: LinearLayout,
    val label: TextView,
    val leadingIcon: FDIcon,
    val rootView: View,
    val subtext: TextView,
    val trailingIcon: FDIcon,
) {
    fun getRoot(): View = rootView
}
