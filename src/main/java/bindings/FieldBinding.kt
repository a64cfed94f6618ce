package bindings

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.card.MaterialCardView

/**
 * A merged view binding: kind tells which layout it was made for (2: layout_fd_text_field, whose root
 * is the card; the edit text, the field row and the label, error, helper and optional texts).
 */
class FieldBinding(
    val root: MaterialCardView,
    val cardView: MaterialCardView,
    val editText: EditText,
    val fieldContainer: LinearLayout,
    val errorMessageView: TextView,
    val helperTextView: TextView,
    val labelView: TextView,
    val optionalView: TextView,
    val kind: Int,
) {
    fun getRoot(): View = root
}
