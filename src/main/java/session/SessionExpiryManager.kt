/*
 * Schedules per-product refresh and expiry coroutine jobs for sessions, keeping them in a map by
 * product key. onSessionUpdated drives it: a null session clears the product, an unchanged session
 * id restarts only the refresh job, and a new id replaces the entry and starts both jobs. Each
 * start cancels the job it replaces and logs the estimated delay in minutes.
 */
package session

import jk.Session2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.session5.SessionLogger2

class SessionExpiryManager(
    internal val sessionStore: SessionService,
    private val coroutineScope: CoroutineScope,
    internal val logEventUseCase: SessionLogger2
) {

    /**
     * Per product: the session, both jobs, and the millisecond lifetimes that size them.
     */
    private val timers = mutableMapOf<String, SessionData2>()

    fun clearSession(productKey: String) {
        // Cancels both jobs before removing the entry, so neither outlives it.
        timers[productKey]?.let {
            it.expiryTimer?.cancel()
            it.refreshTimer?.cancel()
        }

        timers.remove(productKey)
    }

    /**
     * Cancels only the expiry job of the product's session; the refresh job keeps running.
     */
    fun clearExpiryTimer(productKey: String) {
        timers[productKey]?.expiryTimer?.cancel()
    }

    fun onSessionUpdated(session: Session2?, productKey: String) {
        if (session != null) {
            // Same id: the expiry job and the stored lifetimes stay; only the session and the
            // refresh job are renewed.
            if (timers[productKey]?.session?.id == session.id) {
                timers[productKey]?.session = session

                startRefreshTimer(productKey)
            } else {
                // Measured from referenceDate when set, else from the token's issue time; e.g. a
                // token issued at 0 and expiring at 3,600,000 ms gives one hour.
                val refreshTokenLife =
                    session.refresh_token.expiresAt().time -
                        (session.referenceDate ?: session.refresh_token.issuedAt()).time
                val authTokenLife =
                    session.access_token.expiresAt().time -
                        (session.referenceDate ?: session.access_token.issuedAt()).time

                val sessionData = SessionData2(
                    session = session,
                    refreshTimer = null,
                    expiryTimer = null,
                    sessionLife = refreshTokenLife,
                    authTokenLife = authTokenLife
                )

                timers[productKey] = sessionData

                startRefreshTimer(productKey)
                startExpiryTimer(productKey)
            }
        } else {
            clearSession(productKey)
        }
    }

    private fun startExpiryTimer(productKey: String) {
        var sessionData = timers[productKey] ?: return

        val sessionId = sessionData.session?.id
        // No expiry job is started without a refresh token lifetime.
        val sessionLife = sessionData.sessionLife ?: return

        val minutes = (sessionLife.toDouble() / 1000.0) / 60.0

        sessionData.expiryTimer?.cancel()

        // Passes the full refresh token lifetime and the shared entry to runSessionExpiryTimer.
        val deffered: suspend () -> Unit = { runSessionExpiryTimer(sessionLife, this, sessionId, productKey, sessionData) }
        logEventUseCase(
            "info",
            "Expiry timer has started for session $sessionId and $productKey and estimated to fire in $minutes minutes"
        )
        sessionData.expiryTimer = coroutineScope.launch {
            deffered.invoke()
        }
    }

    private fun startRefreshTimer(productKey: String) {
        var sessionData = timers[productKey] ?: return

        val session = sessionData.session ?: return
        // No refresh job is started without a refresh token.
        val refreshToken = sessionData.session?.refresh_token?.token ?: return

        val authTokenLife = sessionData.authTokenLife ?: return
        val sessionId = sessionData.session?.id

        sessionData.refreshTimer?.cancel()

        val refreshBuffer = 30000L // refresh 30 seconds before the access token expires
        // E.g. 300,000 ms gives 270,000 ms, which is 4.5 minutes; lifetimes at or under 30,000 ms
        // clamp to 0.
        val refreshTime = (authTokenLife - refreshBuffer).coerceAtLeast(0L)
        val minutes = (refreshTime.toDouble() / 1000.0) / 60.0
        val deffered: suspend () -> Unit = {
            runSessionRefreshTimer(
                refreshTime,
                this,
                sessionId,
                productKey,
                refreshToken
            )
        }
        logEventUseCase(
            "info",
            "Refresh timer has started for session $sessionId and $productKey and estimated to fire in $minutes minutes"
        )

        sessionData.refreshTimer = coroutineScope.launch { deffered.invoke() }
    }
}
