package databinding

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.cylanix.formation.views.components.FDIcon
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton

/**
 * The views of fragment_modal_content that ActionsFragment binds.
 */
class ActionsBinding(
    val rootView: LinearLayout,
    val content: FrameLayout,
    val leadingActionButton: MaterialButton,
    val leadingActionButtonContainer: FrameLayout,
    val leadingActionIcon: FDIcon,
    val leadingCustomActionItemContainer: FrameLayout,
    val title: TextView,
    val toolbar: MaterialToolbar,
    val trailingActionButton: MaterialButton,
    val trailingActionButtonContainer: FrameLayout,
    val trailingActionIcon: FDIcon,
    val trailingCustomActionItemContainer: FrameLayout,
)
