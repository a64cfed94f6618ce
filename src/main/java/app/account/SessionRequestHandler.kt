package app.account

import auth.AuthSession
import authimpl.AuthManager
import domain.AppDomain2
import kotlinx.coroutines.CompletableDeferred

class SessionRequestHandler (
    private val owner: AccountFlowController,
    private val sessionRequest: lq.b_2,
    private val credentials: AppDomain2,
    private val callback: CompletableDeferred<SessionInfo?>
) {
    suspend fun handle() {
        val provider = owner.authProvider
        val loginHint = d00.e_2.z1(sessionRequest)
        // This throws ClassCastException if authProvider is not an AuthManager.
        val owner2 = provider as AuthManager
        val awaitable = owner2.requestSession(loginHint)
        val result = awaitable.await()
        // A null result completes the callback with null. The event below is tracked after that
        // completion.
        val credentials2 = (if (result != null) result as AuthSession else null)
        val credentials3 = if (credentials2 != null) SessionInfo(credentials2) else null
        callback.complete(credentials3)
        owner.events.track("session-request-ended")
    }
}
