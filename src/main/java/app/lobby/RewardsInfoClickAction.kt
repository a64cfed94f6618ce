/*
 * Handles the rewards info tap by ignoring the tapped item and asking the lobby to open a fixed
 * info page.
 */
package app.lobby

import app.navigation.OpenUrlEvent
import com.example.lobbyview.data.repository.model.ZoneItem

class RewardsInfoClickAction(
    private val lobby: LobbyFragment
) : (ZoneItem) -> Unit {
    override fun invoke(item: ZoneItem) {
        val eventAr = OpenUrlEvent("https://casino.example/reward-machine-info")
        lobby.navigate(eventAr)
    }
}
