package tech.solnovia.sdk

import tech.solnovia.AtomicReference

/**
 * The latest device time a check was made at; a time before it means the device clock was set
 * back.
 */
internal object ObservedTime {
    private val observedTime = AtomicReference(0L)

    fun updateObservedTime(time: Long) {
        observedTime.value = time
    }

    fun isTimeIncreasing(time: Long): Boolean = time >= observedTime.value
}
