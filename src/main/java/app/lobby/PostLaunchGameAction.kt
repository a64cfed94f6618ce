/*
 * Launches the post-launch zone's game by building a GameSource with position "1" and the
 * WONKA_POST_LAUNCH type, then navigating with the item's fields, each null when zoneItem is null.
 */
package app.lobby

import com.example.lobbyview.data.repository.model.BaseZone
import com.example.lobbyview.data.repository.model.ZoneItem
import app.navigation.GameNavigation
import app.navigation.GameSource

class PostLaunchGameAction(val owner: LobbyFragment, val zoneItem: ZoneItem?) : Function0<Unit> {
    override fun invoke() {
        val item = zoneItem
        val source = GameSource("1", BaseZone.ZoneType.WONKA_POST_LAUNCH.type, false)
        owner.navigate(GameNavigation(item?.gameId, item?.ganId, item?.providerRef,
                item?.provider, item?.name, source, item?.gameUID, item?.rgi, "post_launch"))
    }
}
