package errors

/**
 * The text an error is reported with in events: its message, or its type when it has none.
 */
object ErrorMessages {
    @JvmStatic
    fun of(error: Throwable): String = error.message ?: error.javaClass.simpleName
}
