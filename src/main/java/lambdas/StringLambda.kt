package lambdas

import app.session7.flushPendingEvents
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A suspend step over one string: kind 0 flushes the user ids queued for the app id [value]. */
class StringLambda(
    private val value: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> flushPendingEvents(value)
        }
    }
}
