/*
 * When the dropdown's popup closes, this puts back the down chevron, restores the field's default
 * colors and clears its expanded flag, so the field looks collapsed again.
 */
package formation.views.state

import android.widget.PopupWindow
import com.cylanix.formation.views.components.FDDropdownField
import com.cylanix.formation.views.components.FDIcon
import com.mohegan.casino.R
import drawables.DrawableLoader

class DropdownDismissListener(private val dropdown: FDDropdownField) :
    PopupWindow.OnDismissListener {
    override fun onDismiss() {
        dropdown.binding.chevron.setImageDrawable(
            DrawableLoader.getDrawable(
                dropdown.context,
                R.drawable.ic_chevron_down
            )
        )
        dropdown.restoreDefaultColors()
        dropdown.expanded = false
    }
}
