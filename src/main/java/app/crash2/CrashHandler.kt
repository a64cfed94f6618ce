/*
 * Installs a process-wide default uncaught-exception handler that walks the exception's cause
 * chain and reports the crash only if some stack frame's class name contains the SDK package
 * string. The crash then always goes on to the handler that was installed before. install() must
 * be called for any of this to run; reportCrashProcess hands exceptionAction a JSON array of every
 * frame in the cause chain.
 */
package app.crash2

import component.Component
import org.json.JSONArray

class CrashHandler(private val previousHandler: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, exception: Throwable) {
        // isReporting is never reset, so only the first uncaught exception per process can be
        // reported.
        if (isReporting) return
        isReporting = true
        exception?.let {
            var e: Throwable? = it
            var priorE: Throwable? = null
            // Only report crashes whose stack passes through the SDK's own classes.
            eLoop@while (e != null && e !== priorE) {
                for (t in e.stackTrace) {
                    if (t.className.contains("com.evreren.msdk")) {
                        reportCrashProcess(exception)
                        break@eLoop
                    }
                }
                // Stops when the cause is null or repeats the throwable just checked.
                priorE = e
                e = e.cause
            }
        }
        previousHandler?.uncaughtException(thread, exception)
    }

    private fun reportCrashProcess(e: Throwable) {
        // The message is the direct cause when present, else the exception itself.
        exceptionAction(ReportType.CrashReport, "${e.cause ?: e}") {

            val stackArray = JSONArray().apply {
                var ex: Throwable? = e
                var priorEx: Throwable? = null
                while (ex != null && ex !== priorEx) {
                    for (t in ex.stackTrace) { put(t.toString()) }
                    priorEx = ex
                    ex = ex.cause
                }
            }

            stackArray.toString()
        }
    }

    companion object {
        private val lock: Any = Component()

        private var isReporting = false

        @JvmStatic
        @Synchronized
        fun install() {
            synchronized(lock) {
                Component.init()
                // Later install() calls leave the handler chain unchanged.
                if (instance == null) {
                    val prevHandler = Thread.getDefaultUncaughtExceptionHandler()
                    instance = CrashHandler(prevHandler)
                    Thread.setDefaultUncaughtExceptionHandler(instance)
                }
            }
        }

        private var instance: CrashHandler? = null
    }
}
