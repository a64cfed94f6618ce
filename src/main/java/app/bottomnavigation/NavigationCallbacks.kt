package app.bottomnavigation

import app.session3.NavigationItemHandler
import com.example.lobbyview.navigation.domain.model.NavigationItemDomain

/**
 * Pairs the navigation actions with the listener that hears about each selection before navigation
 * runs.
 */
class NavigationCallbacks(
    navigation: NavigationActions,
    onItemSelectedListener: NavigationItemHandler
) {
    val navigation: NavigationActions = navigation
    val onItemSelected: (NavigationItemDomain) -> Unit = onItemSelectedListener
}
