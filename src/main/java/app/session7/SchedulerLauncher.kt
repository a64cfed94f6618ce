/*
 * Queues an id for the app's next user event and schedules a 5000 ms DelayedTask for the app id,
 * all on UserSwitcher's dispatcher. It stops early when there is no ChallengeController session,
 * no stored user id, or a mismatched interception mode. The queue is shared with
 * flushPendingEvents through UserSwitcher's mutex. SchedulerLauncher runs this function as a
 * coroutine body.
 */
package app.session7

import app.storage.StorageKey
import app.storage.SummaryStorage
import java.util.Timer
import kotlinx.coroutines.withContext
import app.http.cache.ChallengeController
import app.http.cache.SessionManager
import app.session4.DelayedTask

internal suspend fun schedulerLauncher(appId: String, interceptedAutomatically: Boolean, pendingId: String) {

    withContext(context = UserSwitcher.dispatcher) {

        val session = SessionManager.findSessionById(appId) as ChallengeController? ?: return@withContext

        if (SummaryStorage.read(StorageKey.USER_ID, session.config.appId) == null) return@withContext

        // only queue the id when the interception setting matches the requested mode
        val enabled = session.config.policy.requestsInterceptedAutomaticallyEnabled
        // This returns exactly when enabled differs from interceptedAutomatically; for example,
        // enabled=true and intercepted=false gives (false||true)&&(true||false), which is true, so
        // the call returns.
        if ((!enabled || !interceptedAutomatically) && (enabled || interceptedAutomatically)) return@withContext

        UserSwitcher.mutex.lock()
        try {
            UserSwitcher.pendingUserIds.add(pendingId)
        } finally {
            UserSwitcher.mutex.unlock()
        }

        // If a timer is already recorded for the app id, nothing new is scheduled, so later ids
        // join the same pending batch.
        UserSwitcher.timers[session.config.appId] ?: run {
            val timer = Timer().also { timer ->
                UserSwitcher.timers[session.config.appId] = timer
            }
            timer.schedule(
                /* task = */ DelayedTask(session.config.appId, 1),
                /* delay = */ 5000
            )

        }
    }
}

/** [schedulerLauncher] as a coroutine body: queues [pendingId] for the app id's next user event. */
class SchedulerLauncher(
    private val appId: String,
    private val interceptedAutomatically: Boolean,
    private val pendingId: String,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        schedulerLauncher(appId, interceptedAutomatically, pendingId)
    }
}
