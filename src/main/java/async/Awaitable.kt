package async

import kotlinx.coroutines.CompletableDeferred

/**
 * A value that arrives later: complete sets it once, await suspends until it is there.
 */
class Awaitable {
    private val deferred = CompletableDeferred<Any?>()

    /** False when a value was already set. */
    fun complete(value: Any?): Boolean = deferred.complete(value)

    /**
     * Waits, then reads the value: the suspended wait resumes into this awaitable and so keeps it
     * reachable while the modal loader holds it only weakly, until the modal screen completes it.
     */
    suspend fun await(): Any? {
        deferred.join()
        return deferred.await()
    }
}
