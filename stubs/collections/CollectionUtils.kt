// Stand-in for a Kotlin stdlib collection helper under R8's renamed class (CollectionsKt): the index-overflow
// check of forEachIndexed (internal to the stdlib).
package collections

object CollectionUtils {
    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
