package app.ntp

import app.device.DeviceClock

/**
 * A cached NTP response: the device's wall-clock and since-boot times when it was taken, the
 * offset of NTP time from the device time, and the clock that took it.
 */
class NtpSample(
    val deviceCurrentTime: Long,
    val deviceElapsedTime: Long,
    val offset: Long,
    val clock: DeviceClock
)
