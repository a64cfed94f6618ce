package app.bottomnavigation

import com.example.lobbyview.navigation.domain.model.NavigationItemDomain
import com.example.lobbyview.navigation.domain.model.TypeDomain

/**
 * What a bottom navigation tap runs: [navigate] opens the item's page for its type.
 */
interface NavigationActions {
    fun navigate(type: TypeDomain, item: NavigationItemDomain)
}
