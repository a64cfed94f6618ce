package app.sync

/**
 * Asks the NTP hosts for the time and saves the response.
 */
fun interface SntpClient {
    fun doTimeSync()
}
