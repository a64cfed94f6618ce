// Stand-in for a renamed Kotlin standard-library helper (CollectionsKt.toList under app.collections.IterableUtils):
// hands on to the stdlib.
package app.collections

object IterableUtils {
    @JvmStatic
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()
}
