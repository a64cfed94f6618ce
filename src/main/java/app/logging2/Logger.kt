package app.logging2

import co.touchlab.kermit.Severity

/**
 * The entry point into logging.
 * @param [tag] Identifies the source of a log message. It usually identifies the
 *                  class or activity where the log call occurs.
 */
open class Logger(@JvmField val config: LogConfig, @JvmField val tag: String) {

    constructor(config: LogConfig) : this(config, "Kermit")

    /**
     * The companion is itself a Logger with the default config, so its methods are callable
     * without an instance.
     */
    companion object : Logger(LoggerDefaults.defaultConfig)

    /**
     * Each writer filters on its own isLoggable. The tag argument is forwarded, not this.tag.
     */
    fun dispatch(severity: Severity, tag: String, message: String, t: Throwable?) {
        for (writer in config.logWriterList) {
            if (writer.isLoggable(severity)) {
                writer.log(
                    severity,
                    message,
                    tag,
                    t,
                )
            }
        }
    }

    fun logDebug(message: String) {
        // The config-wide minimum is checked before dispatch, so writers never see levels below
        // it.
        if (config.minSeverity <= Severity.Debug) dispatch(Severity.Debug, getTag(), message, null)
    }

    fun logError(message: String) {
        if (config.minSeverity <= Severity.Error) dispatch(Severity.Error, getTag(), message, null)
    }

    fun logErrorWithThrowable(message: String, throwable: Throwable) {
        if (config.minSeverity <= Severity.Error) dispatch(Severity.Error, getTag(), message, throwable)
    }

    fun logInfo(message: String,) {
        if (config.minSeverity <= Severity.Info) dispatch(Severity.Info, getTag(), message, null)
    }

    /**
     * Open so a subclass can vary the tag; every log method reads it through here.
     */
    open fun getTag(): String {
        return tag
    }

    fun logWarn(message: String) {
        if (config.minSeverity <= Severity.Warn) dispatch(Severity.Warn, getTag(), message, null)
    }

    fun logWarnWithThrowable(message: String, throwable: Throwable) {
        if (config.minSeverity <= Severity.Warn) dispatch(Severity.Warn, getTag(), message, throwable)
    }

    /*
     * The call forms the SDK files use: Kermit's own short forms (v, d, i, w, e with a message
     * lambda or string) and the names the same calls carry in other files of the SDK; each logs
     * only at or above the config's minimum, like the methods above.
     */

    @PublishedApi
    internal fun logAt(severity: Severity, message: String, throwable: Throwable? = null) {
        if (config.minSeverity <= severity) dispatch(severity, getTag(), message, throwable)
    }

    inline fun v(throwable: Throwable? = null, message: () -> String) {
        if (config.minSeverity <= Severity.Verbose) logAt(Severity.Verbose, message(), throwable)
    }

    inline fun d(throwable: Throwable? = null, message: () -> String) {
        if (config.minSeverity <= Severity.Debug) logAt(Severity.Debug, message(), throwable)
    }

    inline fun i(throwable: Throwable? = null, message: () -> String) {
        if (config.minSeverity <= Severity.Info) logAt(Severity.Info, message(), throwable)
    }

    inline fun w(throwable: Throwable? = null, message: () -> String) {
        if (config.minSeverity <= Severity.Warn) logAt(Severity.Warn, message(), throwable)
    }

    inline fun e(throwable: Throwable? = null, message: () -> String) {
        if (config.minSeverity <= Severity.Error) logAt(Severity.Error, message(), throwable)
    }

    fun d(messageString: String, throwable: Throwable? = null) = logAt(Severity.Debug, messageString, throwable)

    fun i(messageString: String, throwable: Throwable? = null) = logAt(Severity.Info, messageString, throwable)

    fun w(messageString: String, throwable: Throwable? = null) = logAt(Severity.Warn, messageString, throwable)

    fun e(messageString: String, throwable: Throwable? = null) = logAt(Severity.Error, messageString, throwable)

    // Debug under its other names.
    inline fun logDebug(message: () -> String) = d(null, message)

    inline fun debug(message: () -> String) = d(null, message)

    inline fun dbg(message: () -> String) = d(null, message)

    fun _debug(message: String) = logAt(Severity.Debug, message)

    inline fun verbose(message: () -> String) = v(null, message)

    // Info under its other names.
    inline fun logInfo(message: () -> String) = i(null, message)

    fun info(message: String) = logAt(Severity.Info, message)

    fun log(message: String) = logAt(Severity.Info, message)

    fun logMessage(message: String) = logAt(Severity.Info, message)

    // Warn under its other names.
    inline fun logWarn(throwable: Throwable? = null, message: () -> String) = w(throwable, message)

    inline fun warn(throwable: Throwable? = null, message: () -> String) = w(throwable, message)

    inline fun logWarnReportable(throwable: Throwable? = null, message: () -> String) = w(throwable, message)

    fun warn(message: String) = logAt(Severity.Warn, message)

    fun g(message: String) = logAt(Severity.Warn, message)

    // Error under its other names.
    inline fun logError(throwable: Throwable? = null, message: () -> String) = e(throwable, message)

    fun error(message: String, throwable: Throwable? = null) = logAt(Severity.Error, message, throwable)

    fun _error(message: String, throwable: Throwable? = null) = logAt(Severity.Error, message, throwable)

    // Shrunk names: a = config, d() = getTag(), f = dispatch.
    val a: LogConfig get() = config



    fun d(): String = getTag()

    fun f(severity: Severity, tag: String, message: String, throwable: Throwable?) =
        dispatch(severity, tag, message, throwable)
}
