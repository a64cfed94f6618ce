package app.logging2

import co.touchlab.kermit.Severity

abstract class LogWriter {
    /**
     * Is loggable tells the logger if this writer will accept the log or not.
     * @return `true` if the provided `severity` should be logged, otherwise `false`.*/
    open fun isLoggable(severity: Severity): Boolean = true

    /**
     * Performs the actual logging.
     *  */
    abstract fun log(severity: Severity, message: String, tag: String, t: Throwable?)

    /**
     * Each shorthand fixes the severity and forwards to log. None checks isLoggable first, so
     * filtering is left to log or its caller.
     */
    open fun a(message: String, tag: String, t: Throwable? = null) {
        log(Severity.Assert, message, tag, t)
    }

    open fun d(message: String, tag: String, t: Throwable? = null) {
        log(Severity.Debug, message, tag, t)
    }

    open fun e(message: String, tag: String, t: Throwable? = null) {
        log(Severity.Error, message, tag, t)
    }

    open fun i(message: String, tag: String, t: Throwable? = null) {
        log(Severity.Info, message, tag, t)
    }

    open fun v(message: String, tag: String, t: Throwable? = null) {
        log(Severity.Verbose, message, tag, t)
    }
    open fun w(message: String, tag: String, t: Throwable? = null) {
        log(Severity.Warn, message, tag, t)
    }
}
