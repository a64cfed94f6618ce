/*
 * Collects the timer use case's flow on the IO dispatcher into a FlowCollector built with the
 * LiveData scope and 3.
 */
package app.lobby.ui

import androidx.lifecycle.LiveDataScope
import app.flow4.buildFlow
import com.example.lobbyview.data.repository.model.Lobby
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import lobby.footer.FlowCollector

internal suspend fun collectZoneFlow(
    scope: LiveDataScope<Lobby?>,
    vm: LobbyViewModel
) = vm.getTimerUseCase.buildFlow().flowOn(Dispatchers.IO).collect(FlowCollector(scope, 3))
