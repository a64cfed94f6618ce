package app.lobby

import app.analytics.ZoneItemAnalytics
import app.game.GameClickCallback
import app.lobby.ui.MatomoGameEvents
import app.navigation.GameNavigation
import app.navigation.GameSource
import com.example.lobbyview.data.repository.model.ZoneItem

/**
 * The animated trailer zone's game callbacks: a tapped trailer opens its game (module
 * "animated_trailer"); a playback event is tracked with the game's properties.
 */
class TrailerGameClickAction(private val owner: LobbyFragment) : GameClickCallback {
    override fun invoke(item: ZoneItem, source: GameSource, volume: Float) {
        owner.navigate(GameNavigation(item.gameId, item.ganId, item.providerRef, item.provider, item.name,
            source, item.gameUID, item.rgi, "animated_trailer"))
    }

    override fun onMatomoGameInteraction(event: MatomoGameEvents, zoneItem: ZoneItem) {
        val properties = ZoneItemAnalytics.buildProperties(zoneItem, "animated_trailer")
        if (event is MatomoGameEvents.VideoAutoPlayed) properties["Category"] = event.category
        owner.trackEvent(Pair(event.action, properties), "Amplitude")
    }
}
