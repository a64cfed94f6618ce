/*
 * Runs FetchPrisatiaCoroutine inside a flow on Dispatchers.IO and re-emits every value it produces
 * into the given LiveDataScope, suspending until the fetch completes.
 */
package app.lobby.ui

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.flow.flow
import prisatia.FetchPrisatiaCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class CollectLobbyFlowLambda(private val owner: LobbyViewModel) {
    suspend fun invoke(scope: LiveDataScope<Any>) {
        flow<Any> { FetchPrisatiaCoroutine(owner.igtPrisatiaUseCase).invoke(this) }
            .flowOn(Dispatchers.IO)
            .collect { scope.emit(it) }
    }
}
