package app.http.cache

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A lifecycle step over all sessions: kind 1 (app to the foreground) refreshes them, kind 2 (to
 * the background) sends each a heartbeat, any other kind touches them.
 */
class DelayedStepTask(
    private val kind: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> SessionManager.refreshSessions()
            2 -> SessionManager.sendHeartbeats()
            else -> SessionManager.touchSessions()
        }
    }
}
