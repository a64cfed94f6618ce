// Stand-in for a renamed Kotlin standard-library helper (MapsKt, shrunk into `mu.MapUtils`): hands on to the
// real emptyMap and hashMapOf.
package mu

object MapUtils {
    @JvmStatic
    fun <K, V> empty(): Map<K, V> = emptyMap()

    @JvmStatic
    fun <K, V> hashMapOf(vararg pairs: Pair<K, V>): HashMap<K, V> = kotlin.collections.hashMapOf(*pairs)
}
