package app.logging2

import tech.solnovia.AtomicReference
import tech.solnovia.freeze
import unnamed.AndroidLogTree

class BroadcastLogWriter() : LogWriter() {
    @JvmField
    val minSeverity = AtomicReference<LogLevel2>(LogLevel2.Verbose)

    @JvmField
    val writers = AtomicReference(listOf<LogWriter>(AndroidLogTree(1)).freeze())

    override fun isLoggable(severity: LogLevel2): Boolean {
        // Compares enum ordinals, so LogLevel2 constants must be declared from least to most
        // severe.
        return severity.ordinal >= minSeverity.value.ordinal
    }

    override fun log(severity: LogLevel2, message: String, tag: String, t: Throwable?) {
        if (isLoggable(severity)) {
            // Every writer in the current list receives the message; their own isLoggable is not
            // consulted.
            writers.value.forEach {
                it.log(severity, message, tag, t)
            }
        }
    }
}
