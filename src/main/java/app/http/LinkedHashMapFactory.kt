/*
 * Returns a new, empty insertion-ordered LinkedHashMap per call; mapFactory is the shared
 * instance.
 */
package app.http

internal class LinkedHashMapFactory : () -> Any {
    override fun invoke(): Any = LinkedHashMap<Any, Any>()

    companion object {
        @JvmField
        val mapFactory = LinkedHashMapFactory()
    }
}
