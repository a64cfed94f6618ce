package mu

/**
 * Renamed Kotlin standard-library helpers (a merge host); each hands on to the stdlib.
 */
object ErrorUtils2 {
    /** The last element (`List.last()`); throws on an empty list. */
    @JvmStatic
    fun <T> pickElement(list: List<T>): T = list.last()

    /** The last element, or null for an empty list (`List.lastOrNull()`), the null-safe twin of [pickElement]. */
    @JvmStatic
    fun <T> elementOrNull(list: List<T>): T? = list.lastOrNull()
}
