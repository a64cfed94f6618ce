package app.casino

import app.logs.Logger
import app.logs.LogsBuilder

/**
 * Wraps exactly one Logger and adds no behaviour of its own.
 */
class LoggerHolder(
    val logger: Logger
) {
    companion object {
        private var appLogger: Logger? = null

        /** The app's monitoring logger that the lobby's errors go to; built on first use unless set. */
        @JvmStatic
        var datadogLogger: Logger
            get() = appLogger ?: LogsBuilder().build().also { appLogger = it }
            set(value) { appLogger = value }
    }
}
