package app.http.cache

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A timed session step: kind 2 a heartbeat, any other kind a refresh. */
class SessionAction(
    private val controller: ChallengeController,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> controller.heartbeat()
            else -> controller.refresh()
        }
    }
}
