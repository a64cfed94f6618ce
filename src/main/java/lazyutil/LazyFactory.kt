package lazyutil

/**
 * Kotlin's lazy() under the name its callers use: the value is computed once, on first access,
 * under a lock.
 */
object LazyFactory {
    @JvmStatic
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
}
