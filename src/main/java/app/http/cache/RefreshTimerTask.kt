package app.http.cache

import java.util.TimerTask
import kotlinx.coroutines.runBlocking

/** The five-minute timer's step: refreshes the sessions when a refresh is due. */
class RefreshTimerTask : TimerTask() {
    override fun run() {
        runBlocking { SessionManager.refreshIfDue() }
    }
}
