/*
 * Filters each log call against an atomically held minimum severity, then fans it out to every
 * writer in an atomically held list; both can be swapped at runtime.
 */
package app.logging2

import tech.solnovia.AtomicReference
import tech.solnovia.freeze
import unnamed.AndroidLogTree
import co.touchlab.kermit.Severity

class BroadcastLogWriter() : LogWriter() {
    @JvmField
    val minSeverity = AtomicReference<Severity>(Severity.Verbose)

    @JvmField
    val writers = AtomicReference(listOf<LogWriter>(AndroidLogTree(1)).freeze())

    override fun isLoggable(severity: Severity): Boolean {
        // Compares enum ordinals, so Severity constants must be declared from least to most
        // severe.
        return severity.ordinal >= minSeverity.value.ordinal
    }

    override fun log(severity: Severity, message: String, tag: String, t: Throwable?) {
        if (isLoggable(severity)) {
            // The list is read once per call, so a swap during the loop does not affect this
            // message.
            writers.value.forEach {
                it.log(severity, message, tag, t)
            }
        }
    }
}
