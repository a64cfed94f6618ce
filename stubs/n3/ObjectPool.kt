// Stand-in for AndroidX core's Pools.Pool under a renamed name (not served on Maven Central): the same
// pool as pools.ObjectPool, with the element type callers name.
package n3

@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias ObjectPool<T> = pools.ObjectPool
