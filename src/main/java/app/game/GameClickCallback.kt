package app.game

import app.lobby.ui.MatomoGameEvents
import app.navigation.GameSource
import com.example.lobbyview.data.repository.model.ZoneItem

/**
 * A trailer card's game callbacks: invoked with the game, where it was tapped and the trailer's
 * volume at the time; onMatomoGameInteraction reports trailer playback events for a game.
 */
interface GameClickCallback : (ZoneItem, GameSource, Float) -> Unit {
    fun onMatomoGameInteraction(event: MatomoGameEvents, zoneItem: ZoneItem)
}
