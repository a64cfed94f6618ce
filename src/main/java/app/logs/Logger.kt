package app.logs

import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import reporting.f_2

class Logger internal constructor(private val handler: f_2) {

    internal val attributes = ConcurrentHashMap<String, Any?>()
    internal val tags = CopyOnWriteArraySet<String>()

    private fun send(
        level: Int,
        message: String,
        throwable: Throwable?,
        localAttributes: Map<String, Any?>
    ) {
        // On a key clash, the per-call attributes win over the logger-level ones, because the
        // right-hand map wins in Map plus.
        val allAttributes = attributes + localAttributes

        // Tags are copied into a new HashSet, so the handler gets a snapshot.
        handler.s(
            level,
            message,
            throwable,
            allAttributes,
            HashSet(tags),
            null
        )
    }

    fun logMessage(level: Int, message: String, attributes: Map<String, Any?>) {
            send(level, message, null, attributes)

    }

}
