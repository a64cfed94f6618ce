// Stand-in for AndroidX core's Pools.Pool under a renamed name (not served on Maven Central).
package pools

interface ObjectPool {
    fun acquire(): Any?

    fun release(instance: Any): Boolean
}
