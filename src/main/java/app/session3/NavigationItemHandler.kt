package app.session3

import android.view.View
import app.navigation2.NavigationAdapter
import com.valtavik.template.presentation.MainActivityV33
import com.example.lobbyview.navigation.domain.model.NavigationItemDomain

/**
 * Hides the overlay if it is visible, then selects the item's type in the navigation adapter.
 */
class NavigationItemHandler(private val activity: MainActivityV33) : (NavigationItemDomain) -> Unit {
    override fun invoke(nav: NavigationItemDomain) {
        activity.binding.run {
            // A visible overlay (the user profile bar) is closed first, and INVISIBLE is left as it
            // is. A null adapter skips the selection.
            if (userProfileBar.visibility == View.VISIBLE) userProfileBar.visibility = View.GONE
            (categoryList.adapter as NavigationAdapter?)?.selectItem(nav.type)
        }
    }
}
