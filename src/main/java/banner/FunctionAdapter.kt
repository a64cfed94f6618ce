package banner

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cylanix.formation.views.components.FDIcon
import com.google.android.material.card.MaterialCardView

/**
 * The views of layout_fd_fixed_banner: the card root, the action icon and text in their button
 * container, the leading icon and the banner text in the banner container.
 */
class FunctionAdapter(
    val rootView: MaterialCardView,
    val actionIcon: FDIcon,
    val bannerContainer: LinearLayout,
    val actionButtonContainer: LinearLayout,
    val card: MaterialCardView,
    val leadingIcon: FDIcon,
    val actionTextView: TextView,
    val bannerText: TextView,
) {
    fun getRoot(): View = rootView
}
