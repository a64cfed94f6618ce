// Stand-in for Kotlin stdlib collection helpers under R8's renamed class (CollectionsKt): the index-overflow
// check of forEachIndexed and lastIndex.
package collections

object CollectionUtils {
    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

    @JvmStatic
    fun lastIndex(list: List<*>): Int = list.size - 1

    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = elements.asList()
}
