/*
 * Pairs the navigation actions with a selection listener. On submit it installs a fresh bottom bar
 * adapter in the list, so the highlight restarts at the first item.
 */
package app.bottomnavigation

import androidx.recyclerview.widget.RecyclerView
import app.session3.NavigationItemHandler
import com.example.lobbyview.navigation.domain.model.NavigationDomain
import com.example.lobbyview.navigation.domain.model.NavigationItemDomain

class NavigationCallbacks(
    navigation: NavigationActions,
    onItemSelectedListener: NavigationItemHandler
) {
    val navigation: NavigationActions = navigation
    val onItemSelected: (NavigationItemDomain) -> Unit = onItemSelectedListener

    /** Shows [domain]'s bottom bar in [list]; a tap runs [NavigationItemSelectedAction]. Null keeps the bar. */
    fun submit(domain: NavigationDomain?, list: RecyclerView) {
        val items = domain?.bottomBar ?: return
        // Each call builds a new adapter, and the action reads the list's current adapter on every
        // tap.
        list.adapter = BottomNavigationAdapter(items, NavigationItemSelectedAction(this, list))
    }
}
