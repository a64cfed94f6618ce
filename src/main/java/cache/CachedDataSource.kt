package cache

import com.example.lobbyview.data.repository.model.Lobby

/** The last lobby fetched, kept in memory for the session; null until one is stored or after clear. */
open class CachedDataSource {
    @Volatile
    private var cachedLobby: Lobby? = null

    fun getCachedLobby(): Lobby? = cachedLobby

    fun setCachedLobby(lobby: Lobby) {
        cachedLobby = lobby
    }

    fun clear() {
        cachedLobby = null
    }
}
