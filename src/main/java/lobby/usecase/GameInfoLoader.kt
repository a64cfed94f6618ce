package lobby.usecase

import app.lobby.feed.GameInfoRepository
import com.example.lobbyview.data.repository.model.GameInfo

/** The game info screen's use case: a game's info page by its uuid (empty when there is none). */
class GameInfoLoader(private val repository: GameInfoRepository) {
    suspend fun fetchGameInfo(gameInfoUuid: String): GameInfo =
        repository.getGameInfo(gameInfoUuid) ?: GameInfo()
}
