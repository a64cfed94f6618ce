// Stand-in for Glide's FactoryPools under a renamed name (Glide is an AAR that Maven does not put on the
// class path): a synchronized pool that creates a new object through its factory when empty.
package pools

import pool.PoolFactory as ObjectFactory

object PoolFactory {
    @JvmStatic
    fun threadSafe(size: Int, factory: ObjectFactory): ObjectPool = object : ObjectPool {
        private val pool = ArrayDeque<Any>()

        @Synchronized
        override fun acquire(): Any? = pool.removeLastOrNull() ?: factory.create()

        @Synchronized
        override fun release(instance: Any): Boolean {
            if (pool.size >= size) {
                return false
            }
            pool.addLast(instance)
            return true
        }
    }
}
