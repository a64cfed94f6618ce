package log

import android.util.Log
import logging.AudienceType
import logging.LogLevel2
import logging.LoggerProvider
import java.util.Collections

/**
 * The SDK's internal logger: writes each message to logcat under the tag of its audience.
 * sdkCore names the core it belongs to (null for the logger that no core owns).
 */
class LoggerImpl(val sdkCore: Any?) : LoggerProvider {

    private val loggedOnce = Collections.synchronizedSet(HashSet<String>())

    override fun log(
        level: LogLevel2,
        target: AudienceType,
        messageBuilder: () -> String,
        throwable: Throwable?,
        onlyOnce: Boolean
    ) {
        val message = messageBuilder()
        if (onlyOnce && !loggedOnce.add("$target\u0000$message")) {
            return
        }
        val tag = if (target == AudienceType.USER) "Datadog" else "DD_LOG"
        val priority = when (level) {
            LogLevel2.VERBOSE -> Log.VERBOSE
            LogLevel2.DEBUG -> Log.DEBUG
            LogLevel2.INFO -> Log.INFO
            LogLevel2.WARN -> Log.WARN
            LogLevel2.ERROR -> Log.ERROR
        }
        Log.println(priority, tag, if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable))
    }

    override fun log(
        level: LogLevel2,
        targets: List<AudienceType>,
        messageBuilder: () -> String,
        throwable: Throwable?,
        onlyOnce: Boolean
    ) {
        targets.forEach { log(level, it, messageBuilder, throwable, onlyOnce) }
    }
}
