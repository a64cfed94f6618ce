// Stand-in for a shrunk Kotlin stdlib name (R8's mu.CollectionUtils): arrayListOf over an array; hands
// on to the stdlib.
package mu

object CollectionUtils {
    @JvmStatic
    fun arrayListOf(elements: Array<out Any?>): ArrayList<Any?> = kotlin.collections.arrayListOf(*elements)
}
