/*
 * Lock-free map kept as an immutable snapshot in an AtomicReference. set and remove copy the
 * current map into a new HashMap, change the copy and swap it in through update.
 */
package tech.solnovia

import kotlinx.coroutines.sync.Mutex

/**
 *  @param <K> The type of the key into the cache
 *  @param <V> The type of the cached value.
 */
class CasMap<K, V> {

    companion object {
        /**
         * Values become pairs of the cached value and a Long.
         */
        fun <Key, Value> forCache(): CasMap<Key, Pair<Value, Long>> {
            return CasMap()
        }
    }

    private val ref = AtomicReference<Map<K, V>>(emptyMap())

    internal val lock = Mutex()

    @Suppress("UnsafeCallOnNullableType")
    operator fun get(host: K): V? {
        return ref.value[host]
    }

    operator fun set(key: K, value: V) {
        update { lastValue ->
            val mutableLocalMap = HashMap(lastValue)
            mutableLocalMap[key] = value
            mutableLocalMap
        }
    }

    fun remove(key: K) {
        update { lastValue ->
            val mutableLocalMap = HashMap(lastValue)
            mutableLocalMap.remove(key)
            mutableLocalMap
        }
    }

    /** Clear the underlying map. **/
    fun clear() {
        ref.value = emptyMap()
    }

    fun snapshot(): Map<K, V> {
        return ref.value
    }

    /**
     * compareAndSwap returns the expected map on success, so an identity match ends the loop;
     * otherwise updater runs again on the newer map.
     */
    fun update(updater: (Map<K, V>) -> Map<K, V>) {
        var expectValue = ref.value
        while (true) {
            val udate = updater(expectValue)
            val mapFromMemory = ref.compareAndSwap(expectValue, udate)
            if(expectValue === mapFromMemory) {
                break
            }
            expectValue = mapFromMemory
        }
    }
}
