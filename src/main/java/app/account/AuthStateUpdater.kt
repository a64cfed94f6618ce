package app.account

import app.account.CurrentUser
import app.auth.AuthState
import authimpl.AuthCheckTask
import authimpl.AuthManager
import domain.AppDomain2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch

class AuthStateUpdater (
    private val owner: AccountFlowController,
    private val authProvider: AppDomain2,
    private val authState: CompletableDeferred<CurrentUser>
) {
    suspend fun update() {
        val manager = owner.authProvider as AuthManager
        val config = manager.currentDomain()
        val domain = config?.domain
        val state: CompletableDeferred<AuthState>
        // Without a current domain, the user counts as unauthenticated and no check task is
        // launched.
        if (domain != null) {
            val tokenOrError = lq.b_2.F0(domain)
            state = CompletableDeferred()
            // The check runs in the manager's scope, and update() suspends until that task
            // completes state.
            manager.coroutineScope.launch(block = AuthCheckTask(manager, state, tokenOrError, null))
        } else {
            state = CompletableDeferred()
            state.complete(AuthState.UNAUTHENTICATED)
        }
        // The when is exhaustive over AuthState, so adding a state breaks compilation here.
        val authState2 = when (state.await()) {
            AuthState.AUTHENTICATED -> CurrentUser.AUTHENTICATED
            AuthState.UNAUTHENTICATED -> CurrentUser.UNAUTHENTICATED
        }
        authState.complete(authState2)
    }
}
