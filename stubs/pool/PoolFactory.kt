// Stand-in for Glide's FactoryPools.Factory under a renamed name (Glide is an AAR that Maven does not
// put on the class path): creates a new pooled object when the pool is empty.
package pool

interface PoolFactory {
    fun create(): Any
}
