package app.casino

import android.util.Log
import app.logs.Logger

class GameAnalytics(private val logger: Logger) {
    /** The logger the events go to, for messages the screens log themselves. */
    val remoteLogger: Logger
        get() = logger

    fun logGameLaunched(gameName: String, isExperimentEnabled: Boolean) {
        logger.logMessage(
            logLevel = Log.VERBOSE,
            message = "gameLaunched:$gameName",
            attributes = mapOf(
                "gameLaunched" to gameName,
                "isExperiment" to isExperimentEnabled
            )
        )
    }

    fun logFirstLogin() {
        val now = System.currentTimeMillis()
        // Whole seconds since loginTimestamp. For example, 12_500 ms later gives 12. While
        // loginTimestamp is unset, this is 0.
        val diff = (if (loginTimestamp > 0 && now > 0) now - loginTimestamp else 0L) / 1000
        // The flag lives in the companion, so this logs at most once per process, whichever
        // instance calls it.
        if (!firstLoginLogged) {
            logger.logMessage(
                logLevel = Log.VERBOSE,
                message = "firstLoginTime:$diff",
                attributes = mapOf("firstLoginTime" to diff)
            )
            firstLoginLogged = true
        }
    }

    /** The app experience ("V2" or "V3") the shell runs; logged once when set. */
    var currentAppVersion: String? = null
        private set

    fun setAppVersion(version: String) {
        currentAppVersion = version
        logger.logMessage(
            logLevel = Log.VERBOSE,
            message = "appVersion:$version",
            attributes = mapOf("appVersion" to version)
        )
    }

    /** Marks the moment the user started a login; logFirstLogin measures from here. */
    fun loginEvent() {
        loginTimestamp = System.currentTimeMillis()
    }

    fun log(
        message: String,
        throwable: Throwable? = null,
        attributes: Map<String, Any?> = mapOf(),
    ) {
        logger.log(Log.DEBUG, message, throwable, attributes = attributes)
    }

    /**
     * These are process-wide mutable values shared by every GameAnalytics instance.
     */
    companion object {
        var firstLoginLogged = false
        var loginTimestamp: Long = 0L
        var lastEventTime: Long = 0L
        var sessionStarted: Boolean = false
        /** When the app started (CasinoApp) and when the first game was opened since, in ms. */
        var appStartTime: Long = 0L
        var firstGameLaunchTime: Long = 0L
        var firstGameLaunchLogged = false
        fun GameAnalytics.logInfo(message: String) =
            log(message)

        fun GameAnalytics.logError(
            message: String,
            error: Throwable? = null,
        ) = logger.log(Log.ERROR, message, error, attributes = mapOf())
    }
}
