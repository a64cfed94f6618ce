package app.servertime

/**
 * Hears the casino backend's time response (the aggregation-data call of the game and shell
 * screens): [serverTime] is the response body, from which the listener reads its clocks.
 */
interface ServerTimeCallback {
    fun setServerTime(serverTime: String)
}
