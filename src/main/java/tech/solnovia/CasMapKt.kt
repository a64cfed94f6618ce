/*
 * Caches a computed value in a CasMap alongside the time it was stored. It returns the cached
 * value while it is younger than storeFor, and otherwise computes and stores a new one.
 */
package tech.solnovia

import kotlinx.coroutines.sync.withLock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

suspend fun <K, V> CasMap<K, Pair<V, Long>>.getOrPutExpiring(
    key: K,
    storeFor: Duration,
    currentTimeMillis: () -> Long,
    ignoreCache: Boolean = false,
    defaultValue: suspend () -> V
): V {
    // Setting ignoreCache skips both freshness checks, so defaultValue always runs and its result
    // overwrites the entry.
    if (!ignoreCache) {
        val current = snapshot()[key]
        if (current != null) {
            // For example, an entry stored at 1000 ms and read at 1400 ms is 400 ms old, which is
            // still fresh when storeFor is 500 ms.
            val duration = (currentTimeMillis() - current.second).milliseconds
            if (duration < storeFor) {
                return current.first
            }
        }
    }

    // Check again under the lock, another caller may have stored a fresh value meanwhile
    lock.withLock {
        if (!ignoreCache) {
            val current = snapshot()[key]
            if (current != null) {
                val duration = (currentTimeMillis() - current.second).milliseconds
                if (duration < storeFor) {
                    return current.first
                }
            }
        }

        // defaultValue runs while the lock is held, so other callers that take the same lock wait
        // for it instead of computing the value again.
        val newValue = defaultValue()
        update { oldMap ->
            val map = HashMap<K, Pair<V, Long>>(oldMap)
            // The timestamp is read after defaultValue returns, so the freshness window starts
            // when the computation ends.
            map[key] = Pair(newValue, currentTimeMillis())
            map
        }
        return newValue
    }
}
