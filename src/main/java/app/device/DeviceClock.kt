package app.device

import android.os.SystemClock
import app.tracking.TimedEvent

/**
 * The device's own clock: start time is the wall-clock time, end time the time since boot (both
 * in milliseconds).
 */
open class DeviceClock : TimedEvent {

    override fun getStartTime(): Long = System.currentTimeMillis()

    override fun getEndTime(): Long = SystemClock.elapsedRealtime()

    /** The time since boot, which wall-clock changes don't move. */
    fun now(): Long = getEndTime()
}
