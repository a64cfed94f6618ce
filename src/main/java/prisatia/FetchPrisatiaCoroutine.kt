package prisatia

import app.flow4.LobbyRepositoryHolder
import app.prisatia.JackpotApi
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import lobby.LobbyRepositoryImpl
import lobby.mapper.LobbyItemMapper

class FetchPrisatiaCoroutine(private val lobbyRepositoryHolder: LobbyRepositoryHolder) {

    /**
     * Polls the IGT prisatia every 30 seconds while the coroutine is active and emits each response.
     * Failures are logged and polling continues.
     */
    suspend operator fun invoke(refreshState: FlowCollector<Any>) {
        while (coroutineContext.isActive) {
            try {
                // A failing cast throws inside the try, so it is logged and retried like a fetch
                // error.
                val repo = lobbyRepositoryHolder.repository as LobbyRepositoryImpl
                val response = (repo
                    .igtPrisatiaDataSource.delegate as JackpotApi).fetchPrisatia()
                refreshState.emit(response)
            } catch (e: Exception) {
                LobbyItemMapper.logError("[LOBBY] igt prisatia fetch failed", e)
            }
            // The wait also follows failures, so errors never cause a tight loop; cancellation
            // here ends polling.
            delay(30_000)
        }
    }
}
