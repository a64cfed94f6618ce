package app.session3

import app.navigation2.NavigationAdapter
import com.valtavik.template.presentation.MainActivityV33

/**
 * Marks the given position as selected in the navigation list adapter,
 * passes it to the adapter's selection callback and refreshes the list.
 */
class NavigationAdapterSelectionUpdater(private val activity: MainActivityV33) : (Int) -> Unit {
    override fun invoke(position: Int) {
        (activity.binding.categoryList.adapter as NavigationAdapter?)?.run {
            // With no adapter attached nothing happens. The index is stored before the callback
            // runs and before the list redraws.
            selectedIndex = position
            scrollToPosition(position)
            notifyDataSetChanged()
        }
    }
}
