/*
 * After refreshLife milliseconds, asks the session store for a new session with a token hint,
 * without awaiting the returned deferred.
 */
package session

import app.auth.LoginTokenHint
import kotlinx.coroutines.delay

internal suspend fun runSessionRefreshTimer(
    refreshLife: Long,
    coordinator: SessionExpiryManager,
    sessionId: String?,
    productKey: String,
    loginToken: String
) {
    delay(refreshLife)
    coordinator.logEventUseCase("info","Refresh Timer for session $sessionId and $productKey is fired")
    LoginTokenHint(loginToken).run {
        coordinator.sessionStore.request(this, productKey)
    }
}
