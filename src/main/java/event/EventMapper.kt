package event

/**
 * Lets the app change an event before it is written, or drop it by answering null.
 */
fun interface EventMapper<T : Any> {
    fun map(event: T): T?
}
