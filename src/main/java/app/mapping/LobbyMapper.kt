package app.mapping

import com.example.lobbyview.data.model.FDLobbyView
import com.example.lobbyview.data.repository.model.Lobby

/** Maps the lobby CMS page (LobbyApi.getLobby) to the lobby the screens show. */
interface LobbyMapper {
    fun map(lobbyView: FDLobbyView): Lobby
}
