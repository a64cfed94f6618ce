/*
 * Fetches rewards machine data for the current date, puts it into the lobby as its second zone,
 * then publishes the lobby through rewardsState. The current time is read first, using the
 * America/New_York zone ID. A failure of the time fetch or of the rewards step is logged with its
 * own message, and nothing is published.
 */
package app.lobby.ui

import app.network.LobbyApi
import com.example.lobbyview.data.repository.model.BaseZone
import com.example.lobbyview.data.repository.model.FDRewardsMachineZone
import com.example.lobbyview.data.repository.model.Lobby
import lobby.LobbyRepositoryImpl
import lobby.mapper.LobbyItemMapper

internal suspend fun loadRewardsMachine(vm: LobbyViewModel, lobby: Lobby) {
    try {
        val currentDate = vm.timeDatasource.getCurrentTime("America/New_York").datetime
        try {
            // Needs the repository to be a LobbyRepositoryImpl; any other type throws
            // ClassCastException, which the inner catch logs.
            val t = (vm.getLobbyUseCase.repository as LobbyRepositoryImpl).remoteDatasource

            val header = "cylanix"

            val data = (t.first as LobbyApi).getRewardsMachine(t.baseUrl as String, header, "casino", "bWVuZWFpdG8=", "casino", currentDate)
            val zones = lobby.zones
            // Removing an existing rewards machine zone first keeps repeated loads from stacking
            // copies. The add at index 1 needs at least one zone left, otherwise its
            // IndexOutOfBoundsException is logged.
            val remove = zones.firstOrNull { it.isRewardsMachine() }
            (zones as MutableCollection<BaseZone?>).remove(remove)
            (zones as MutableList<BaseZone>).add(1, FDRewardsMachineZone(BaseZone.ZoneType.REWARDS_MACHINE.type, data, currentDate))
            vm.rewardsState.setValue(lobby)
        } catch (e: Exception) {
            LobbyItemMapper.logError("[LOBBY] rewards_machine fetch failed", e)
        }
    } catch (e: Exception) {
        LobbyItemMapper.logError("[LOBBY] current_time fetch failed", e)
    }
}
