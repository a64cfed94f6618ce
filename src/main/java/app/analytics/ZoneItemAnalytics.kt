package app.analytics

import com.example.lobbyview.data.repository.model.ZoneItem

/** The analytics properties of a game shown in a lobby zone. */
object ZoneItemAnalytics {
    /**
     * Module and zone name (both zoneName), then the game's name, ID and provider; a missing value
     * is sent as an empty string, so every key is present. Insertion order is kept.
     */
    @JvmStatic
    fun buildProperties(zoneItem: ZoneItem, zoneName: String): LinkedHashMap<String, String> =
        linkedMapOf(
            "Module" to zoneName,
            "Zone Name" to zoneName,
            "Game Name" to (zoneItem.name ?: ""),
            "Game ID" to (zoneItem.gameId ?: ""),
            "Game Provider" to (zoneItem.provider ?: "")
        )
}
