package app.runtime

/**
 * The SDK core's time: the device's and the NTP-corrected clock's.
 */
interface TimeSource {
    fun currentTimeMillis(): Long

    fun clockTime(): Long
}
