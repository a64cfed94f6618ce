// Stand-in for the Kotlin standard library's firstOrNull under R8's renamed name
// util.CollectionHelpers.elementOrNull: hands on to the real one.
package util

object CollectionHelpers {
    @JvmStatic
    fun elementOrNull(items: Iterable<*>): Any? = items.firstOrNull()
}
