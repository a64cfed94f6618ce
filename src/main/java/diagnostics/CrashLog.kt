/*
 * Crash record keeping thread, error, time, message and thread list.
 */
package diagnostics

import d00.ViewFinder
import java.util.ArrayList

/**
 * loggerName defaults to "crash" when omitted.
 */
data class Logs(
    val threadName: String,
    val throwable: Throwable,
    val timestamp: Long,
    val message: String,
    val loggerName: String = "crash",
    val threads: ArrayList<Any?>,
) : ViewFinder(0)
