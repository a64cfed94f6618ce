package ntp

/**
 * An NTP response: the device's wall-clock and since-boot times when it arrived and the offset
 * of NTP time from the device time.
 */
class NtpResponse(val currentTime: Long, val elapsedTime: Long, val offset: Long)
