/*
 * Fetches the current date and time for a fixed zone once, from the repository behind the adapter,
 * and parses it to epoch milliseconds. It then emits a formatted clock string every second by
 * advancing that local value rather than fetching again. If the fetch or the parse throws, the
 * flow emits one empty string and completes.
 */
package app.flow4

import app.io.MultiRoleAdapter
import com.example.lobbyview.data.model.Time
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import lobby.mapper.LobbyItemMapper
import repository.LobbyRepository
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class CurrentTimeFlow(private val source: MultiRoleAdapter) {
    fun currentTime(): Flow<String> = flow {
        var epochMilli: Long
        val simpleDateFormat2: SimpleDateFormat
        try {
            // The error is logged and rethrown, so the outer catch turns it into the single empty
            // emission.
            val current: Time = try { val repository = source.delegate as LobbyRepository; repository.getCurrentTime("America/New_York") } catch (e: Exception) { LobbyItemMapper.logError("[LOBBY] current_time fetch failed", e); throw e }
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            simpleDateFormat.timeZone = TimeZone.getTimeZone(current.timezone)
            val parse = simpleDateFormat.parse(current.datetime)
            epochMilli = parse?.time ?: 0L
            simpleDateFormat2 = SimpleDateFormat("MM/dd/yyyy, hh:mm:ss a", Locale.US)
            simpleDateFormat2.timeZone = TimeZone.getTimeZone(current.timezone)
        } catch (e: Exception) {
            emit("")
            return@flow
        }
        // Each tick adds exactly 1000 ms to the parsed start, so 09:00:00 emits 09:00:00, then
        // 09:00:01, and so on. The loop ends once the collecting coroutine is cancelled.
        while (currentCoroutineContext().isActive) {
            emit(simpleDateFormat2.format((epochMilli)))
            epochMilli += 1000
            delay(1000L)
        }
    }
}

/** The timer flow of a lobby screen's timer use case: the server's current time, ticking. */
fun MultiRoleAdapter.buildFlow(): Flow<String> = CurrentTimeFlow(this).currentTime()
