/*
 * Fetches the games feed, using the holder's first slot as the API and its third as the service.
 * Any exception is logged and returns an empty list.
 */
package app.lobby.feed

import app.bridge2.TaggedHolder
import app.network.LobbyApi
import com.example.lobbyview.data.model.JackpotData
import lobby.mapper.LobbyItemMapper

internal suspend fun TaggedHolder.fetchGamesFeed(): List<JackpotData> = try {
    val api = first as LobbyApi
    api.getGamesFeed(third as String, "lobbybrand")
} catch (e: Exception) { LobbyItemMapper.logError("[LOBBY] games_feed fetch failed", e); emptyList() }
