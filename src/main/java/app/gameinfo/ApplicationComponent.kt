package app.gameinfo

import core.RemoveContinuation
import logging.LoggerProvider

/**
 * The monitoring SDK core as its features see it: its logger and the features registered in it.
 */
interface ApplicationComponent {

    val loggerProvider: LoggerProvider

    /** The registered feature of that name, or null. */
    fun getFeature(featureName: String): RemoveContinuation?
}
