package app.lobby.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.lobbyview.data.repository.model.BaseZone
import com.example.lobbyview.data.repository.model.FDRewardsMachineZone
import com.example.lobbyview.data.repository.model.Lobby
import com.example.lobbyview.data.repository.model.RewardsMachine
import com.example.lobbyview.data.repository.model.RmBonusDraw
import com.example.lobbyview.data.repository.model.RmBonusType
import com.example.lobbyview.data.repository.model.RmTheme
import com.example.lobbyview.data.repository.model.RmType
import com.example.lobbyview.data.repository.model.Zone
import lobby.LobbyRepositoryImpl
import lobby.CredentialsRepository
import app.flow4.LobbyRepositoryHolder
import app.io.MultiRoleAdapter
import app.network.LobbyApi
import app.support.AppHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class LobbyViewModel(val getLobbyUseCase: LobbyRepositoryHolder,
                     val postRecentlyPlayedUseCase: LobbyRepositoryHolder,
                     val getTimerUseCase: MultiRoleAdapter,
                     val timeDatasource: AppHelper,
                     val credentialsRepository: CredentialsRepository,
                     val igtPrisatiaUseCase: LobbyRepositoryHolder): ViewModel() {


    /**
     * Main.immediate runs at once when already on the main thread. SupervisorJob keeps one failed
     * child from cancelling the others.
     */
    val scope = CoroutineScope(Dispatchers.Main.immediate +
            SupervisorJob()
    )

    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }

    val swimlaneTitleState by lazy { MutableLiveData<Any?>() }
    val trendingState by lazy { MutableLiveData<Any?>() }
    val jackpotState by lazy { MutableLiveData<Any?>() }
    val rewardsState by lazy { MutableLiveData<Any?>() }
    val loadingState by lazy { MutableLiveData<Any?>() }
    val machineState = lazy { MutableLiveData<Any?>() }
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()


    /**
     * Written by loadRewardsMachine. The defaults stay in place until a refresh has resolved the
     * rewards machine.
     */
    var isMachineActive = false
    var isMachineHidden = false
    var theme = RmTheme.DEFAULT.type
    var bonusType = RmBonusType.DEFAULT.bonusType
    var bonusDraw = RmBonusDraw.NONE.bonusDraw


    /**
     * Resolve the rewards machine state of the lobby and, for a dynamic
     * machine, swap in the player's rewards machine zone.
     */
    internal suspend fun loadRewardsMachine(lobby: Lobby, key: String) {
        (lobby.zones.firstOrNull { it.isRewardsMachine() } as? Zone)?.let { zone ->
            when (zone.data) {
                // Only the dynamic type fetches the player's own machine. The other types take
                // their settings from the lobby zone.
                RmType.DYNAMIC.type -> {
                    val dataSource = (getLobbyUseCase.repository as LobbyRepositoryImpl).remoteDatasource
                    ((dataSource.first as LobbyApi).getRewardsMachine(
                        dataSource.baseUrl as String,
                        "cylanix",
                        "casino",
                        "bWVuZWFpdG8=",
                        "casino",
                        key) as RewardsMachine).apply {
                        // The machine is hidden only when there is no current day and no
                        // collections or played days. Any one of these makes it active.
                        if (currentDay == null && (collections.isNullOrEmpty() && playedDays.isNullOrEmpty())) {
                            this@LobbyViewModel.isMachineHidden = true
                            this@LobbyViewModel.isMachineActive = false
                        } else {
                            this@LobbyViewModel.isMachineActive = true
                            this@LobbyViewModel.isMachineHidden = false
                            this@LobbyViewModel.theme = zone.theme.toString()
                            this@LobbyViewModel.bonusType = zone.bonusType.toString()
                            this@LobbyViewModel.bonusDraw = zone.bonusDraw.toString()
                            // The original rewards machine zone is removed first, so the lobby
                            // keeps a single one. The new zone goes at index 1, or at the end when
                            // fewer zones are left.
                            val zones = lobby.zones.toMutableList().also { lobby.zones = it }
                            lobby.zones.firstOrNull { it.isRewardsMachine() }.let { zones.remove(
                                it
                            ) }
                            zones.add(
                                minOf(1, zones.size),
                                FDRewardsMachineZone(
                                    BaseZone.ZoneType.REWARDS_MACHINE.type,
                                    this,
                                    key))

                        }
                    }
                }
                // Maintenance and static both show the machine as neither active nor hidden, using
                // the zone's theme and bonus settings.
                RmType.MAINTENANCE.type -> {
                    this@LobbyViewModel.isMachineHidden = false
                    this@LobbyViewModel.isMachineActive = false

                    theme = zone.theme.toString()
                    bonusType = zone.bonusType.toString()
                    bonusDraw = zone.bonusDraw.toString()
                }
                RmType.STATIC.type -> {
                    this@LobbyViewModel.isMachineHidden = false
                    this@LobbyViewModel.isMachineActive = false
                    theme = zone.theme.toString()
                    bonusType = zone.bonusType.toString()
                    bonusDraw = zone.bonusDraw.toString()
                }
                else -> {
                    // For an unrecognised type the machine is hidden. theme and isMachineActive
                    // keep their previous values.
                    this@LobbyViewModel.isMachineHidden = true
                    bonusType = zone.bonusType.toString()
                    bonusDraw = zone.bonusDraw.toString()
                }
            }
        }
    }
    /**
     *  Reset the loading states and reload the lobby in the background. [forceRefresh] scrolls the
     *  list back to the first zone; [playerKey] fetches the lobby again instead of taking the cached one.
     */
    fun refresh(forceRefresh: Boolean = false,
                playerKey: Boolean = false) {
        // Loading and trending states are reset before the reload starts.
        with(loadingState) {
            i(false)
        }
        with(trendingState) {
            i(false)
        }
        with(swimlaneTitleState) {
            i(forceRefresh)
        }
        loadingLiveData.i(true)
        // The lobby fetch and rewards machine resolution run on the Default dispatcher, off the
        // main thread.
        // LoadLobbyLambda loads the rewards machine only for a session with both tokens, and
        // publishes the lobby after it, so the lobby already carries the swapped rewards machine zone.
        scope.launch(Dispatchers.Default) {
            try { LoadLobbyLambda(this@LobbyViewModel, playerKey).invoke() } finally { loadingLiveData.postValue(false) }
        }
    }

    /**
     * Reloads the rewards machine (the player's spins) of the lobby on screen, as after a game
     * that asked for "reload_spins". With no lobby loaded yet the whole lobby is refreshed.
     */
    fun reloadSpins() {
        val lobby = rewardsState.value as? Lobby
        if (lobby == null) {
            refresh(forceRefresh = true, playerKey = true)
            return
        }
        scope.launch { loadRewardsMachine(this@LobbyViewModel, lobby) }
    }

    companion object {
        /**
         * The static form of [loadRewardsMachine] that its resume frame (LobbyContinuation: the
         * lobby, its rewards zone and the key) re-enters; without a lobby or a key nothing is loaded.
         */
        @JvmStatic
        suspend fun loadLobby(viewModel: LobbyViewModel, lobby: Lobby?, key: String?) {
            if (lobby != null && key != null) viewModel.loadRewardsMachine(lobby, key)
        }
    }

    /** Drops the cached lobby of the signed-out player (the shell's logout). */
    fun clearSession() {
        scope.launch { ClearSessionLambda(this@LobbyViewModel).invoke() }
    }
}
