/*
 * Forwards every log call to a reporting handler, with the logger's shared attributes and tags
 * attached. Both public entry points funnel into send(), which merges the attributes and passes
 * copies on.
 */
package app.logs

import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import reporting.f_2

class Logger internal constructor(private val handler: f_2) {

    /**
     * Concurrent collections let attributes and tags change on other threads while send() reads
     * them.
     */
    internal val attributes = ConcurrentHashMap<String, Any?>()
    internal val tags = CopyOnWriteArraySet<String>()

    private fun send(
        level: Int,
        message: String,
        throwable: Throwable?,
        localAttributes: Map<String, Any?>
    ) {
        // When a key appears in both maps, the per-call value wins, because the right-hand map
        // takes precedence in Kotlin's map plus.
        val allAttributes = attributes + localAttributes

        // The new LinkedHashMap and HashSet copies mean that later changes to attributes or tags
        // do not alter what the handler has already received.
        handler.report(
            level,
            message,
            throwable,
            LinkedHashMap(allAttributes),
            HashSet(tags),
            null
        )
    }

    fun logMessage(logLevel: Int, message: String, attributes: Map<String, Any?>) {
            send(logLevel, message, null, attributes)

    }

    fun log(priority: Int, message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) {
        send(priority, message, throwable, attributes)
    }
}
