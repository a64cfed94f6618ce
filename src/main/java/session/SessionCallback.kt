package session

import app.auth.LoginHint
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import sessionmodel.SessionOutcome

/**
 * One pending session request of the request cache: the hint it was made with, the awaitable its
 * outcome completes, and the job that resolves it (kept so the cache can cancel it).
 */
class SessionCallback(
    val hint: LoginHint?,
    val callback: CompletableDeferred<SessionOutcome>,
) {
    var job: Job? = null

    val deferred: Deferred<SessionOutcome>
        get() = callback

    fun complete(outcome: SessionOutcome) = callback.complete(outcome)

    fun onResult(outcome: SessionOutcome) {
        callback.complete(outcome)
    }
}
