/*
 * Turns one log call into a flat map of event fields. generate starts from the caller's attributes
 * and then writes the fixed fields over them. status maps an android.util.Log level to a status
 * name.
 */
package mf

/**
 * Builds the log events the logs feature writes: message, status, service, logger, tags and
 * attributes (the attributes' keys at the top level).
 */
class a_2(val serviceName: String?) {

    fun generate(
        level: Int,
        message: String,
        throwable: Throwable?,
        attributes: Map<*, *>?,
        tags: Set<*>?,
        timestamp: Long,
        loggerName: String?
    ): Map<String, Any?> {
        val event = LinkedHashMap<String, Any?>()
        // Attributes go in first, so an attribute named "message", "status" or "date" is
        // overwritten by the fixed fields below; each key is stored by its toString.
        attributes?.forEach { (key, value) -> event[key.toString()] = value }
        event["message"] = message
        event["status"] = status(level)
        event["service"] = serviceName
        event["date"] = timestamp
        event["logger.name"] = loggerName
        if (!tags.isNullOrEmpty()) {
            event["ddtags"] = tags.joinToString(",")
        }
        if (throwable != null) {
            event["error.kind"] = throwable.javaClass.name
            event["error.message"] = throwable.message
        }
        return event
    }

    /**
     * Any level outside VERBOSE..ASSERT, such as 0, is reported as "debug".
     */
    private fun status(level: Int) = when (level) {
        android.util.Log.VERBOSE -> "trace"
        android.util.Log.DEBUG -> "debug"
        android.util.Log.INFO -> "info"
        android.util.Log.WARN -> "warn"
        android.util.Log.ERROR -> "error"
        android.util.Log.ASSERT -> "critical"
        else -> "debug"
    }
}
