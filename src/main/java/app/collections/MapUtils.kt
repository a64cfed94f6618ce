package app.collections

/**
 * Map helpers shared by the analytics and monitoring code.
 */
object MapUtils {

    /**
     * A new map with the entries of base, then those of overrides (overrides win on equal keys).
     */
    @JvmStatic
    fun <K, V> merge(base: Map<out K, V>, overrides: Map<out K, V>): Map<K, V> {
        val merged = LinkedHashMap<K, V>(base)
        merged.putAll(overrides)
        return merged
    }

    /** An empty map, the default of the map settings. */
    @JvmStatic
    fun <K, V> defaultMap(): Map<K, V> = emptyMap()

    /** The stdlib's Map.plus under its shrunk host: a new map with a's entries, then b's (b wins). */
    @JvmStatic
    fun <K, V> plus(a: Map<out K, V>, b: Map<out K, V>): Map<K, V> = merge(a, b)

    /** A copy of the properties in a new map of their own (the stdlib's toMap under its shrunk host). */
    @JvmStatic
    fun <K, V> toPropertyMap(properties: Map<out K, V>): Map<K, V> = LinkedHashMap<K, V>(properties)
}
