/*
 * Waits out the session's lifetime in milliseconds, then cancels requests for the key, reports the
 * session as updated and clears it from the coordinator.
 */
package session

import kotlinx.coroutines.delay

internal suspend fun runSessionExpiryTimer(
    sessionLife: Long,
    coordinator: SessionExpiryManager,
    sessionId: String?,
    productKey: String,
    sessionData: SessionData
) {
    delay(sessionLife)
    coordinator.logEventUseCase("info","Expiry Timer for session $sessionId and $productKey is fired")
    coordinator.sessionStore.apply {
        cancel(productKey)
        onSessionUpdated(sessionData.session, productKey)
    }
    coordinator.clearSession(productKey)
}
