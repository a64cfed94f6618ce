/*
 * Fetches trending games for the desktop platform, using the holder's first slot as the API and
 * its third as the service.
 */
package app.lobby.feed

import com.example.lobbyview.data.model.FDContent
import app.bridge2.TaggedHolder
import app.network.LobbyApi
import lobby.mapper.LobbyItemMapper

internal suspend fun TaggedHolder.fetchTrendingGames(): FDContent = try {
    val api = first as LobbyApi
    // The service string is passed before the brand here.
    api.getTrendingGames(
        "casino.lobby.example",
        third as String,
        "lobbybrand",
        "casino",
        "desktop"
    )
} catch (e: Exception) {
    // Exceptions are logged, and an empty FDContent is returned in their place.
    LobbyItemMapper.logError("[LOBBY] trending_games fetch failed", e)
    FDContent()
}
