// Stand-in for a renamed Kotlin standard-library collection helper (CollectionsKt's collectionSizeOrDefault,
// internal to the stdlib, under a shrunk name): a collection's size, else the default.
package mu

object w_2 {
    @JvmStatic fun o(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
