package repository

import com.example.lobbyview.data.model.Time
import com.example.lobbyview.data.repository.model.Lobby

/** The lobby's data: the lobby itself (cached unless forced) and the current time in a zone. */
interface LobbyRepository {
    suspend fun loadLobby(forceRefresh: Boolean): Lobby

    suspend fun getCurrentTime(timeZone: String): Time
}
