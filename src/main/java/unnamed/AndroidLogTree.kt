/*
 * Routes log calls by a fixed mode: mode 0 appends formatted lines to a per-day file in background
 * coroutines, mode 1 prints to standard output, and other modes send entries to logcat. The
 * single-letter overrides call android.util.Log directly only in mode 2 and otherwise defer to the
 * base LogWriter. File writes run under LogUploader.mutex, the same lock TrimLogsJob holds while
 * trimming, so these writes and that trim never overlap.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import app.logging2.LogWriter
import co.touchlab.kermit.Severity
import tech.solnovia.Storage
import tech.solnovia.dateServices

/**
 * Log writer that appends to a daily log file (0), prints to the console (1)
 * or writes to [android.util.Log] (any other value).
 */
internal class AndroidLogTree(private val priority: Int) : LogWriter() {
    override fun a(message: String, tag: String, t: Throwable?) {
        when (priority) {
            2 -> Log.wtf(tag, message, t)
            else -> super.a(message, tag, t)
        }
    }

    override fun d(message: String, tag: String, t: Throwable?) {
        when (priority) {
            // debug messages are not written to logcat
            2 -> {}
            else -> super.d(message, tag, t)
        }
    }

    override fun e(message: String, tag: String, t: Throwable?) {
        when (priority) {
            2 -> Log.e(tag, message, t)
            else -> super.e(message, tag, t)
        }
    }

    override fun i(message: String, tag: String, t: Throwable?) {
        when (priority) {
            2 -> Log.i(tag, message, t)
            else -> super.i(message, tag, t)
        }
    }

    override fun log(severity: Severity, message: String, tag: String, t: Throwable?) {
        when (priority) {
            0 -> {
                // Returns at once; the write happens later on LogUploader.scope, so lines from
                // concurrent calls land in the order they acquire the lock, not the order log()
                // was called.
                LogUploader.scope.launch {
                    LogUploader.mutex.withLock {
                        // Any failure while formatting or writing is caught and discarded, so it
                        // does not propagate out of the launched coroutine.
                        runCatching {
                            // The timestamp is read when the write runs, not when log() was
                            // called. trimEnd leaves exactly one trailing newline; a stack trace,
                            // if any, follows the message on its own lines.
                            val formattedLine = dateServices.currentDateTime
                                .toString() + " [${tag}] " + message.trimEnd('\n') +
                                (t?.let { "\n" + it.stackTraceToString().trimEnd('\n') } ?: "")
                            // The file name comes from the date at write time, so a line logged
                            // just before midnight may land in the next day's file.
                            Storage.main.write(
                                "${dateServices.currentDate}.log",
                                "$formattedLine\n".toByteArray(),
                                true,
                            )
                        }
                    }
                }
            }

            1 -> {
                // Prints text like Error: (Net) timeout, using the Severity enum name.
                println("$severity: ($tag) $message")
                t?.printStackTrace()
            }

            else -> {
                // Maps each Kermit severity to the matching logcat priority constant; the when
                // covers every Severity value.
                Log.println(
                    when (severity) {
                        Severity.Verbose -> Log.VERBOSE
                        Severity.Debug -> Log.DEBUG
                        Severity.Info -> Log.INFO
                        Severity.Warn -> Log.WARN
                        Severity.Error -> Log.ERROR
                        Severity.Assert -> Log.ASSERT
                    }, tag, message
                )
                // The stack trace goes out as a second logcat entry with the same tag and
                // priority.
                t?.run {
                    Log.println(
                        when (severity) {
                            Severity.Verbose -> Log.VERBOSE
                            Severity.Debug -> Log.DEBUG
                            Severity.Info -> Log.INFO
                            Severity.Warn -> Log.WARN
                            Severity.Error -> Log.ERROR
                            Severity.Assert -> Log.ASSERT
                        }, tag, t.stackTraceToString()
                    )
                }
            }
        }
    }

    override fun v(message: String, tag: String, t: Throwable?) {
        when (priority) {
            2 -> Log.v(tag, message, t)
            else -> super.v(message, tag, t)
        }
    }

    override fun w(message: String, tag: String, t: Throwable?) {
        when (priority) {
            2 -> Log.w(tag, message, t)
            else -> super.w(message, tag, t)
        }
    }
}
