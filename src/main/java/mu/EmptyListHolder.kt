package mu

/**
 * The shrunk name under which the code reaches the standard library's empty-list singleton:
 * [INSTANCE] is that empty list.
 */
class EmptyListHolder private constructor() {
    companion object {
        @JvmField
        val INSTANCE: List<Nothing> = emptyList()
    }
}
