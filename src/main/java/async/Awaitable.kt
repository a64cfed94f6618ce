package async

import kotlinx.coroutines.CompletableDeferred

/**
 * A value that arrives later: complete sets it once, await suspends until it is there.
 */
class Awaitable {
    private val deferred = CompletableDeferred<Any?>()

    /** False when a value was already set. */
    fun complete(value: Any?): Boolean = deferred.complete(value)

    suspend fun await(): Any? = deferred.await()
}
