/*
 * Fetches the user's last login and session start times, then the current time, and returns all
 * three as a TimersData. The values are kept in the three fields, so they persist between calls
 * and are returned unchanged when no session exists.
 */
package app.lobby5

import com.bumptech.glide.c_2
import com.valtavik.template.timer.domain.model.TimersData
import ic.LoginRepository
import ic.SessionDataSource
import app.storeaccess.StoreAccessor as TimeRepository
import app.storeaccess.StoreUpdater as UserContextRepository
import lobby.mapper.LobbyItemMapper.logError
import kotlin.coroutines.cancellation.CancellationException

class LobbyTimersLoader(
    val userContextRepo: UserContextRepository,
    val timeRepo: TimeRepository,
    val loginRepo: SessionDataSource
) {
    var currentTime = 0L
    var sessionStartTime = 0L
    var lastLoginDate = 0L

    suspend fun loadTimers(): TimersData {
        // With no session, the values left by the previous call are returned, or zeros before any
        // call.
        val session = (loginRepo as LoginRepository).fetchSession()
            ?: return TimersData(currentTime, lastLoginDate, sessionStartTime)

        try {
            val userId = session.id
            val ctx = userContextRepo.api.fetchUserContext("casino")
            val ai = ctx.accountSettings
            lastLoginDate = c_2.isoDateTimeMillis(ai.lastLoginDate)
            sessionStartTime = c_2.isoDateTimeMillis(ai.sessionStartTime)
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops. Any other failure zeroes all three
            // fields and returns zeros, and the current time is then never fetched.
            if (e is CancellationException) throw e
            logError("[LOBBY] user_context fetch failed", e)
            lastLoginDate = 0L
            sessionStartTime = 0L
            currentTime = 0L
            return TimersData(currentTime, lastLoginDate, sessionStartTime)
        }

        try {
            val ct = timeRepo.fetchCurrentTime()
            c_2.v0(ct)
            currentTime = c_2.w0(ct)
        } catch (e: Exception) {
            // Same handling as above, so the login times already read are discarded as well.
            if (e is CancellationException) throw e
            logError("[LOBBY] current_time fetch failed", e)
            lastLoginDate = 0L
            sessionStartTime = 0L
            currentTime = 0L
            return TimersData(currentTime, lastLoginDate, sessionStartTime)
        }

        return TimersData(currentTime, lastLoginDate, sessionStartTime)
    }
}
