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
}
