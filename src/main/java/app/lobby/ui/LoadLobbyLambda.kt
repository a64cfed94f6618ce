/*
 * Loads the lobby through the repository, optionally forcing a refresh, and publishes the results
 * to the view model's LiveData states. If both an auth and a login token are present, it fetches
 * the current New York time and loads the rewards machine; any failure there is logged and
 * swallowed. It then posts one of three state sets: for a lobby with zones, a lobby without a
 * region, or the region's status.
 */
package app.lobby.ui

import com.example.lobbyview.data.repository.model.Lobby
import lobby.LobbyRepositoryImpl
import lobby.mapper.LobbyItemMapper
import sessiondata.SessionRepository

class LoadLobbyLambda(private val owner: LobbyViewModel, private val forceRefresh: Boolean) {
    suspend fun invoke() {
        val lobbyItem: Lobby = (owner.getLobbyUseCase.repository as LobbyRepositoryImpl).loadLobby(
            forceRefresh = forceRefresh
        )

        // Credentials are read twice, and both tokens must be non-null; otherwise the time and
        // rewards steps are skipped.
        val hasBothTokens = (owner.credentialsRepository as SessionRepository).getCredentials().authToken != null &&
                (owner.credentialsRepository as SessionRepository).getCredentials().loginToken != null

        if (hasBothTokens) {
            try {
                val timeResponse = owner.timeDatasource.getCurrentTime("America/New_York")
                val timestamp = timeResponse.datetime

                // The separate inner catch keeps rewards errors apart from time-fetch errors in
                // the log. loadingState is posted true before the load starts and is not reset
                // here.
                try {
                    owner.loadingState.postValue(true)
                    owner.loadRewardsMachine(lobbyItem, timestamp)
                } catch (e: Exception) {
                    LobbyItemMapper.logError("[LOBBY] rewards_machine fetch failed", e)
                }
            } catch (e: Exception) {
                LobbyItemMapper.logError("[LOBBY] current_time fetch failed", e)
            }
        }

        // Zones take priority: the whole Lobby is posted to rewardsState, and jackpotState is
        // always true in this branch.
        if (lobbyItem.zones.isNotEmpty()) {
            owner.trendingState.postValue(false)
            owner.rewardsState.postValue(lobbyItem)
            owner.swimlaneTitleState.postValue(false)
            owner.jackpotState.postValue(lobbyItem.zones.isNotEmpty())
            return
        }

        if (lobbyItem.region == null) {
            owner.trendingState.postValue(true)
            owner.swimlaneTitleState.postValue(false)
            owner.jackpotState.postValue(lobbyItem.zones.isNotEmpty())
            return
        }

        // A "maintenance" status clears the cached datasource before the status string is posted
        // to rewardsState.
        var pair_rewards_state = lobbyItem.region?.status
        if (pair_rewards_state == "maintenance") {
            (owner.getLobbyUseCase.repository as LobbyRepositoryImpl)
                .cachedDatasource.clear()
        }
        owner.rewardsState.postValue(pair_rewards_state)
        owner.swimlaneTitleState.postValue(false)
        owner.jackpotState.postValue(lobbyItem.zones.isNotEmpty())
    }
}
