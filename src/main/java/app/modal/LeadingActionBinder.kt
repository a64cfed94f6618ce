/*
 * Fills the leading action slot from the current action state: a close icon, a text button or
 * nothing. The custom item container is always hidden and emptied.
 */
package app.modal

import android.view.View
import com.mohegan.casino.R
import modal.CloseIcon
import modal.TextItem
import modal.ActionState

class LeadingActionBinder(val owner: ActionsFragment) {
    fun bind(state: ActionState?) {
        // Nothing happens when the binding is null, so a state that arrives after the view is gone
        // is dropped.
        owner.actionsBinding?.let { binding ->
            // Hidden for nested modals or when there is no leading action.
            binding.leadingActionButtonContainer.visibility =
                if (owner.viewModel().config?.nested == true || state == null) View.GONE else View.VISIBLE
            val isIcon = state is CloseIcon
            binding.leadingActionIcon.visibility =
                if (isIcon) View.VISIBLE else View.GONE

            // A state that is neither CloseIcon nor TextItem leaves the container visible but both
            // children hidden. Nested modals hide the container even though the children are still
            // updated.
            val isButton = state is TextItem
            binding.leadingActionButton.visibility =
                if (isButton) View.VISIBLE else View.GONE

            binding.leadingCustomActionItemContainer.visibility = View.GONE

            val buttonText = if (isButton) (state as TextItem).text else ""
            binding.leadingActionButton.text = buttonText

            val (res, desc) = if (isIcon) {
                R.drawable.ic_cross to owner.context?.getString(R.string.close)
            } else 0 to null

            binding.leadingActionIcon.setImageResource(res)
            binding.leadingActionIcon.contentDescription = desc

            binding.leadingCustomActionItemContainer.removeAllViews()
        }
    }
}
