package flags

/**
 * Something that answers a flag by its number.
 */
interface FlagSource {
    fun getFlag(value: Int): Boolean
}
