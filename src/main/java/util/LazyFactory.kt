package util

/**
 * Makes the synchronized [Lazy] of an initializer (Kotlin's `lazy`), for the Java and Kotlin
 * callers that hold a shared value made on first use.
 */
object LazyFactory {
    @JvmStatic
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
}
