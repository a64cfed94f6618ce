package app.logging2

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
    fun dispatch(severity: LogLevel2, tag: String, message: String, t: Throwable?) {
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
        if (config.minSeverity <= LogLevel2.Debug) dispatch(LogLevel2.Debug, getTag(), message, null)
    }

    fun logError(message: String) {
        if (config.minSeverity <= LogLevel2.Error) dispatch(LogLevel2.Error, getTag(), message, null)
    }

    fun logErrorWithThrowable(message: String, throwable: Throwable) {
        if (config.minSeverity <= LogLevel2.Error) dispatch(LogLevel2.Error, getTag(), message, throwable)
    }

    fun logInfo(message: String,) {
        if (config.minSeverity <= LogLevel2.Info) dispatch(LogLevel2.Info, getTag(), message, null)
    }

    /**
     * Open so a subclass can vary the tag; every log method reads it through here.
     */
    open fun getTag(): String {
        return tag
    }

    fun logWarn(message: String) {
        if (config.minSeverity <= LogLevel2.Warn) dispatch(LogLevel2.Warn, getTag(), message, null)
    }

    fun logWarnWithThrowable(message: String, throwable: Throwable) {
        if (config.minSeverity <= LogLevel2.Warn) dispatch(LogLevel2.Warn, getTag(), message, throwable)
    }

    /*
     * The call forms the SDK files use: Kermit's own short forms (v, d, i, w, e with a message
     * lambda or string) and the names the same calls carry in other files of the SDK; each logs
     * only at or above the config's minimum, like the methods above.
     */

    @PublishedApi
    internal fun logAt(severity: LogLevel2, message: String, throwable: Throwable? = null) {
        if (config.minSeverity <= severity) dispatch(severity, getTag(), message, throwable)
    }

    inline fun v(throwable: Throwable? = null, message: () -> String) {
        if (config.minSeverity <= LogLevel2.Verbose) logAt(LogLevel2.Verbose, message(), throwable)
    }

    inline fun d(throwable: Throwable? = null, message: () -> String) {
        if (config.minSeverity <= LogLevel2.Debug) logAt(LogLevel2.Debug, message(), throwable)
    }

    inline fun i(throwable: Throwable? = null, message: () -> String) {
        if (config.minSeverity <= LogLevel2.Info) logAt(LogLevel2.Info, message(), throwable)
    }

    inline fun w(throwable: Throwable? = null, message: () -> String) {
        if (config.minSeverity <= LogLevel2.Warn) logAt(LogLevel2.Warn, message(), throwable)
    }

    inline fun e(throwable: Throwable? = null, message: () -> String) {
        if (config.minSeverity <= LogLevel2.Error) logAt(LogLevel2.Error, message(), throwable)
    }

    fun d(messageString: String, throwable: Throwable? = null) = logAt(LogLevel2.Debug, messageString, throwable)

    fun i(messageString: String, throwable: Throwable? = null) = logAt(LogLevel2.Info, messageString, throwable)

    fun w(messageString: String, throwable: Throwable? = null) = logAt(LogLevel2.Warn, messageString, throwable)

    fun e(messageString: String, throwable: Throwable? = null) = logAt(LogLevel2.Error, messageString, throwable)

    // Debug under its other names.
    inline fun logDebug(message: () -> String) = d(null, message)

    inline fun debug(message: () -> String) = d(null, message)

    inline fun dbg(message: () -> String) = d(null, message)

    fun _debug(message: String) = logAt(LogLevel2.Debug, message)

    inline fun verbose(message: () -> String) = v(null, message)

    // Info under its other names.
    inline fun logInfo(message: () -> String) = i(null, message)

    fun info(message: String) = logAt(LogLevel2.Info, message)

    fun log(message: String) = logAt(LogLevel2.Info, message)

    fun logMessage(message: String) = logAt(LogLevel2.Info, message)

    // Warn under its other names.
    inline fun logWarn(throwable: Throwable? = null, message: () -> String) = w(throwable, message)

    inline fun warn(throwable: Throwable? = null, message: () -> String) = w(throwable, message)

    inline fun logWarnReportable(throwable: Throwable? = null, message: () -> String) = w(throwable, message)

    fun warn(message: String) = logAt(LogLevel2.Warn, message)

    fun g(message: String) = logAt(LogLevel2.Warn, message)

    // Error under its other names.
    inline fun logError(throwable: Throwable? = null, message: () -> String) = e(throwable, message)

    fun error(message: String, throwable: Throwable? = null) = logAt(LogLevel2.Error, message, throwable)

    fun _error(message: String, throwable: Throwable? = null) = logAt(LogLevel2.Error, message, throwable)

    // Shrunk names: a = config, d() = getTag(), f = dispatch.
    val a: LogConfig get() = config



    fun d(): String = getTag()

    fun f(severity: LogLevel2, tag: String, message: String, throwable: Throwable?) =
        dispatch(severity, tag, message, throwable)
}
