package app.bottomnavigation

import androidx.fragment.app.FragmentActivity
import casino.launcher.GameLauncher
import com.example.lobbyview.navigation.domain.model.NavigationItemDomain
import com.example.lobbyview.navigation.domain.model.TypeDomain

/**
 * What a bottom navigation tap runs: [navigate] opens the item's page for its type.
 */
interface NavigationActions {
    fun navigate(type: TypeDomain, item: NavigationItemDomain)

    /** Binds the actions to [activity]'s fragments, the game [launcher] and the web-page opener. */
    fun init(activity: FragmentActivity, launcher: GameLauncher, openWebPage: (String) -> Unit)

    /** Drops what [init] bound (the screen is destroyed). */
    fun clean()
}
