// Stand-in for kotlin-reflect's storage manager under renamed names (internal): LockBasedStorageManager guards
// computations with one lock; LazyValue computes its value once, on first read.
package storage

class LockBasedStorageManager {
    val lock = Any()
}

class LazyValue(private val storageManager: LockBasedStorageManager, private val computation: () -> Any?) {
    val value: Any? by lazy(storageManager.lock) { computation() }

    operator fun invoke(): Any? = value
}
