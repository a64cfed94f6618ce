package reporting

import android.util.Log
import java.util.HashSet
import java.util.LinkedHashMap

/**
 * Log handler that writes each log to logcat, tagged with the service name.
 */
class g_2(val serviceName: String) : ErrorReporter {

    override fun report(
        level: Int,
        message: String,
        throwable: Throwable?,
        meta: LinkedHashMap<*, *>?,
        fingerprint: HashSet<*>?,
        timestamp: Long?
    ) {
        Log.println(level, serviceName, if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable))
    }
}
