package of

import java.util.HashSet
import java.util.LinkedHashMap
import reporting.ErrorReporter

/**
 * Log handler that hands each log to every one of its handlers, in order.
 */
class a_2(val handlers: Array<ErrorReporter>) : ErrorReporter {

    override fun report(
        level: Int,
        message: String,
        throwable: Throwable?,
        meta: LinkedHashMap<*, *>?,
        fingerprint: HashSet<*>?,
        timestamp: Long?
    ) {
        handlers.forEach { it.report(level, message, throwable, meta, fingerprint, timestamp) }
    }
}
