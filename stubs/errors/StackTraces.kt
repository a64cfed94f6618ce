// Stand-in for Datadog's stack-trace helper under a shrunk name (Datadog is an AAR that needs AndroidX).
package errors

import java.io.PrintWriter
import java.io.StringWriter

object StackTraces {
    /** The throwable's stack trace as printed, first line included. */
    fun loggableStackTrace(throwable: Throwable): String {
        val writer = StringWriter()
        PrintWriter(writer).use { throwable.printStackTrace(it) }
        return writer.toString()
    }
}
