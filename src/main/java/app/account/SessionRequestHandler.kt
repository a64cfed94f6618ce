/*
 * Fetches a session for a user hint and hands it back through a deferred. The hint becomes a
 * request hint, the session manager fetches the session asynchronously, and the result is either
 * wrapped in SessionInfo or passed on as null.
 */
package app.account

import app.session.SessionManager as AuthManager
import jk.Session2 as AuthSession
import domain.AppDomain2
import kotlinx.coroutines.CompletableDeferred
import user.hint.UserDetailsHint
import user.remote.toRequestHint

class SessionRequestHandler (
    private val owner: AccountFlowController,
    private val sessionRequest: UserDetailsHint,
    private val credentials: AppDomain2,
    private val callback: CompletableDeferred<SessionInfo?>
) {
    suspend fun handle() {
        val provider = owner.getSessionManager()
        val loginHint = sessionRequest.toRequestHint()
        // This throws ClassCastException if the session manager is not an AuthManager.
        val owner2 = provider as AuthManager
        val awaitable = owner2.getSessionAsync(loginHint)
        val result = awaitable.await()
        // A non-null result that is not a Session2 throws here, so the callback is never completed
        // and no event is tracked.
        val credentials2 = (if (result != null) result as AuthSession else null)
        val credentials3 = if (credentials2 != null) SessionInfo(credentials2) else null
        callback.complete(credentials3)
        owner.logEventUseCase.trackEvent("session-request-ended")
    }
}
