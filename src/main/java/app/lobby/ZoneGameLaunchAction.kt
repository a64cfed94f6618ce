/*
 * Turns a clicked ZoneItem and its GameSource into a GameNavigation, using the item's name both as
 * the game name and as the last field, where other actions pass a fixed label.
 */
package app.lobby

import com.example.lobbyview.data.repository.model.ZoneItem
import app.navigation.GameNavigation
import app.navigation.GameSource

class ZoneGameLaunchAction(val owner: LobbyFragment) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val data = p1 as ZoneItem
        val source = p2 as GameSource
        owner.navigate(GameNavigation(data.gameId, data.ganId, data.providerRef, data.provider, data.name, source, data.gameUID, data.rgi, data.name))
    }
}
