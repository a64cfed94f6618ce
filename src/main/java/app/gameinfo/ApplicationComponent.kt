package app.gameinfo

import core.RemoveContinuation
import logging.LogEvent2
import logging.LoggerProvider

/**
 * The monitoring SDK core as its features see it: its name, time and service (LogEvent2), its logger
 * and the features registered in it.
 */
interface ApplicationComponent : LogEvent2 {

    val loggerProvider: LoggerProvider

    /** The registered feature of that name, or null. */
    fun getFeature(featureName: String): RemoveContinuation?
}
