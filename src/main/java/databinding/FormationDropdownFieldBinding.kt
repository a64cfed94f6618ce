package databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cylanix.formation.views.components.FDIcon
import com.google.android.material.card.MaterialCardView

/**
 * The views of layout_fd_dropdown: the card (root and card), the field row, the chevron, the
 * entered text and the error, helper and label texts.
 */
class FormationDropdownFieldBinding(
    val rootView: MaterialCardView,
    val card: MaterialCardView,
    val fieldContainer: LinearLayout,
    val chevron: FDIcon,
    val enteredText: TextView,
    val errorText: TextView,
    val helperText: TextView,
    val labelText: TextView,
) {
    fun getRoot(): View = rootView
}
