/*
 * Navigates to a launcher URL built from the lobby's current baseUrl, zone slug and zone title on
 * every tap; the tapped item does not affect it.
 */
package app.lobby

import app.lobby3.buildLauncherUrl
import app.navigation.SuccessState
import com.example.lobbyview.data.repository.model.ZoneItem

class ZoneItemClickAction(
    private val lobby: LobbyFragment,
    private val zoneSlug: String,
    private val zoneTitle: String
) : (ZoneItem) -> Unit {
    override fun invoke(p1: ZoneItem) {
        val url = buildLauncherUrl(lobby.baseUrl, zoneSlug, zoneTitle)
        lobby.navigate(SuccessState(url))
    }
}
