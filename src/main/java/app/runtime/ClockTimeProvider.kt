/*
 * currentTimeMillis reads the system clock, while clockTime returns the NtpClock's startTime
 * unchanged.
 */
package app.runtime

import app.clock.NtpClock

class ClockTimeProvider(val clock: NtpClock) : TimeSource{
    override fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    override fun clockTime(): Long {
        return clock.startTime
    }
}
