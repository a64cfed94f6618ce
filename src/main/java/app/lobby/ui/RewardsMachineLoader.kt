package app.lobby.ui

import app.log.Log1
import com.example.lobbyview.data.repository.model.BaseZone
import com.example.lobbyview.data.repository.model.FDRewardsMachineZone
import com.example.lobbyview.data.repository.model.Lobby
import lobby.LobbyRepositoryImpl

internal suspend fun loadRewardsMachine(vm: LobbyViewModel, lobby: Lobby) {
    // A failed time fetch skips the whole load; the lobby is left unchanged.
    try {
        val currentDate = vm.timeDatasource.getTime("America/New_York").datetime
        try {
            // A different repository type fails this cast and is logged below.
            val t = (vm.getLobbyUseCase.repository as LobbyRepositoryImpl).remoteDataSource

            val header = "cylanix"

            val data = t.first.getCustomerEntry(t.third, header, "casino", "bWVuZWFpdG8=", "casino", currentDate)
            val zones = lobby.zones
            // The old rewards zone is removed first so only one exists after insertion.
            val remove = zones.firstOrNull { it.isRewardsMachine }
            (zones as MutableCollection<BaseZone?>).remove(remove)
            // Inserted second in the list; a failure here is logged and the lobby is not
            // republished.
            lobby.zones.add(1, FDRewardsMachineZone(BaseZone.ZoneType.REWARDS_MACHINE.type, data, currentDate))
            vm.loadingLiveData.setValue(lobby)
        } catch (e: Exception) {
            Log1.e("[LOBBY] rewards_machine fetch failed", e)
        }
    } catch (e: Exception) {
        Log1.e("[LOBBY] current_time fetch failed", e)
    }
}
