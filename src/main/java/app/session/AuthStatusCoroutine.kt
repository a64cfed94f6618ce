/*
 * Maps the session persisted under a key to an authenticated or unauthenticated state and
 * completes the caller's deferred with it. A load failure is logged and then treated like a
 * missing session instead of being thrown.
 */
package app.session

import app.auth.AuthState
import validation.isValid
import kotlinx.coroutines.CompletableDeferred

/**
 * Completes [callback] with the [AuthState] derived from the persisted session for [sessionKey].
 */
suspend fun SessionManager.checkAuthStatus(callback: CompletableDeferred<AuthState>, sessionKey: String) {
    val result = runCatching {
        persistentSessionDataSource.loadSession(sessionKey)
    }
    val exception = result.exceptionOrNull()
    if (exception != null) {
        logEventUseCase.log(
            "error",
            "Authentication status request failed to check local session ${exception.message}"
        )
    }
    val cachedSession = result.getOrNull()

    // Only a non-null session whose isValid() returns true counts as authenticated.
    val authStatus = if (cachedSession?.takeIf { it.isValid() } != null) {
        AuthState.AUTHENTICATED
    } else {
        AuthState.UNAUTHENTICATED
    }

    logEventUseCase.log("info", "Authentication status has been returned to consumers")
    callback.complete(authStatus)
}
