/*
 * Mirrors the leading binder for the trailing slot, without the nested check. It uses INVISIBLE,
 * so an empty slot and a missing icon keep their layout space.
 */
package app.modal

import android.view.View
import com.mohegan.casino.R
import modal.CloseIcon
import modal.TextItem
import modal.ActionState

class TrailingActionBinder(val owner: ActionsFragment) {
    fun bind(state: ActionState?) {
        owner.actionsBinding?.let { binding ->
            binding.trailingActionButtonContainer.visibility =
                if (state == null) View.INVISIBLE else View.VISIBLE

            val isIcon = state is CloseIcon
            binding.trailingActionIcon.visibility =
                if (isIcon) View.VISIBLE else View.INVISIBLE

            val isButton = state is TextItem
            // The text button uses GONE instead, so with a CloseIcon the button takes no space.
            binding.trailingActionButton.visibility =
                if (isButton) View.VISIBLE else View.GONE

            binding.trailingCustomActionItemContainer.visibility = View.GONE

            val buttonText = if (isButton) (state as TextItem).text else ""
            binding.trailingActionButton.text = buttonText

            // When the state is not an icon, resource 0 and a null description replace any cross
            // set by an earlier bind.
            val (res, desc) = if (isIcon) {
                R.drawable.ic_cross to owner.context?.getString(R.string.close)
            } else 0 to null

            binding.trailingActionIcon.setImageResource(res)
            binding.trailingActionIcon.contentDescription = desc

            binding.trailingCustomActionItemContainer.removeAllViews()
        }
    }
}
