package app.analytics

/**
 * Where a variant came from: the client's stored variants or the initial ones it was given.
 */
enum class Source2(private val text: String) {
    LOCAL_STORAGE("local-storage"),
    INITIAL_VARIANTS("initial-variants");

    override fun toString(): String = text
}
