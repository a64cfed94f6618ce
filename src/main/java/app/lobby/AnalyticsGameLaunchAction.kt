/*
 * Two-argument callback whose kind picks the work: kinds 2 and 4 turn a clicked carousel Item or
 * trending ZoneItem plus its GameSource into a GameNavigation, while kind 3 and any other kind
 * pass an event pair and tracker name to trackEvent.
 */
package app.lobby

import com.example.lobbyview.data.repository.model.Item
import com.example.lobbyview.data.repository.model.ZoneItem
import app.navigation.GameNavigation
import app.navigation.GameSource

class AnalyticsGameLaunchAction(val owner: LobbyFragment, val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            2 -> {
                val data = p1 as Item
                val source = p2 as GameSource
                owner.navigate(GameNavigation(data.id, data.ganId, data.providerRef, data.providerName, data.gameName, source, data.uid, data.rgi, "carousel"))
            }
            3 -> {
                val pair = p1 as Pair<*, *>
                // Only these two video events for this tracker get Module and Zone Name set to
                // post_launch; the pair's second value must then be a mutable map, or the cast
                // throws before tracking.
                if (p2 == "Amplitude" && (pair.first == "Game Video Auto Played Successful" || pair.first == "Game Video 100pc Played")) {
                    val eventProperties = pair.second as MutableMap<String, Any?>
                    eventProperties["Module"] = "post_launch"
                    eventProperties["Zone Name"] = "post_launch"
                }
                owner.trackEvent(pair, p2 as String)
            }
            4 -> {
                val data = p1 as ZoneItem
                val source = p2 as GameSource
                owner.navigate(GameNavigation(data.gameId, data.ganId, data.providerRef, data.provider, data.name, source, data.gameUID, data.rgi, "trending_games"))
            }
            else -> {
                owner.trackEvent(p1 as Pair<*, *>, p2 as String)
            }
        }
    }
}
