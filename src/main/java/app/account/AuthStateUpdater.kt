/*
 * Works out whether the current session is signed in and completes the given deferred with the
 * user-model status. The session manager checks the product key derived from the session's app
 * domain, and the answer maps one to one onto the user-model enum.
 */
package app.account

import app.auth.AuthState
import app.session.SessionManager
import app.session.checkAuthStatus
import domain.AppDomain2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import user.hint.toProductKey
import user.model.AuthStatus as CurrentUser

class AuthStateUpdater (
    private val owner: AccountFlowController,
    private val authProvider: AppDomain2,
    private val authState: CompletableDeferred<CurrentUser>
) {
    suspend fun update() {
        // This throws ClassCastException if the session manager is not a SessionManager.
        val manager = owner.getSessionManager() as SessionManager
        val config = manager.getSessionInfo()
        val domain = config?.appDomain
        val state: CompletableDeferred<AuthState>
        if (domain != null) {
            val sessionKey = domain.toProductKey()
            state = CompletableDeferred()
            // The check runs in the manager's own scope and writes into state, so update()
            // suspends at the await below until the check completes.
            manager.coroutineScope.launch { manager.checkAuthStatus(state, sessionKey) }
        } else {
            // With no session info or app domain, the result is UNAUTHENTICATED and the manager is
            // never asked.
            state = CompletableDeferred()
            state.complete(AuthState.UNAUTHENTICATED)
        }
        val authState2 = when (state.await()) {
            AuthState.AUTHENTICATED -> CurrentUser.AUTHENTICATED
            AuthState.UNAUTHENTICATED -> CurrentUser.UNAUTHENTICATED
        }
        authState.complete(authState2)
    }
}
