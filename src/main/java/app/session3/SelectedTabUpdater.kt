package app.session3

import app.bottomnavigation.BottomNavigationAdapter
import com.valtavik.template.presentation.MainActivityV33

/**
 * Updates the bottom bar adapter's selected tab and refreshes its list.
 */
class SelectedTabUpdater(private val activity: MainActivityV33) : (Int) -> Unit {
    override fun invoke(tabIndex: Int) {
        (activity.binding.bottomNavView.adapter as BottomNavigationAdapter).apply {
            // notifyDataSetChanged redraws every item, so both the previously and newly selected
            // tabs update.
            selectedPosition = tabIndex
            notifyDataSetChanged()
        }
    }
}
