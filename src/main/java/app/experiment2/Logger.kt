package app.experiment2

/**
 * The experiment client's log.
 */
interface Logger {
    fun error(msg: String, e: Throwable?)

    fun warn(msg: String)

    fun debug(msg: String)
}
