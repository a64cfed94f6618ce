package app.lobby.ui

import androidx.lifecycle.LiveDataScope
import app.lobby.footer.LiveDataScopeCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class CollectLobbyFlowLambda(private val owner: LobbyViewModel) {
    suspend fun invoke(scope: LiveDataScope<Any>) {
        // Only the upstream flow runs on Dispatchers.IO. Collection and emits into the
        // LiveDataScope stay in the caller's context.
        owner.igtPrisatiaUseCase
            .invoke()
            .flowOn(Dispatchers.IO)
            .collect(LiveDataScopeCollector(scope, 2))
    }
}
