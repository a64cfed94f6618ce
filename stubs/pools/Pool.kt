// Stand-in for AndroidX core's Pools.SynchronizedPool under a renamed name (not served on Maven
// Central): up to maxPoolSize released instances kept for reuse; [kind] 0 is the synchronized pool.
package pools

class Pool(private val maxPoolSize: Int, private val kind: Int) {
    private val pool = ArrayDeque<Any>()

    @Synchronized
    fun acquire(): Any? = pool.removeLastOrNull()

    @Synchronized
    fun release(instance: Any): Boolean {
        if (pool.size >= maxPoolSize || pool.any { it === instance }) {
            return false
        }
        pool.addLast(instance)
        return true
    }
}

/** One slot of a pooled entry array. */
class PoolEntry
