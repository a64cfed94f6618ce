/*
 * Adapts a log writer to a plain string callback. Each message is forwarded with the throwable's
 * stack trace appended on a new line when there is one. Severity and tag are dropped.
 */
package tech.solnovia.sdk

import app.logging2.LogWriter
import co.touchlab.kermit.Severity

internal class LoggingCallback(private val callback: (String) -> Unit) : LogWriter() {
    override fun log(severity: Severity, message: String, tag: String, throwable: Throwable?) {
        var msg = message
        val stackTrace = throwable?.let { it.stackTraceToString() }
        msg = stackTrace?.let { "$msg\n$it" } ?: msg
        callback(msg)
    }
}
