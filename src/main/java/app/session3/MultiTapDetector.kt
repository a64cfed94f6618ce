package app.session3

import android.view.MotionEvent
import android.view.ViewConfiguration

/**
 * Detects three-finger tap: when a third pointer goes down, increments a tap count
 * within a time window; when count reaches the required size, runs the action and resets.
 */
class MultiTapDetector(val action: () -> Unit) {

    var lastTapTime = 0L
    var tapCount = 0
    val tapTarget = 3
    val pointerCount = 3
    /**
     * With the default 300 ms double-tap timeout, this allows 400 ms between taps.
     */
    val timeoutMillis: Long = ViewConfiguration.getDoubleTapTimeout() + 100L

    fun onPointerDown(event: MotionEvent) {
        val action = event.actionMasked
        val index = event.actionIndex
        val now = event.eventTime
        // Only a pointer going down at index 2, the third slot, counts as a tap.
        if (action != MotionEvent.ACTION_POINTER_DOWN || index != pointerCount - 1) return
        // A longer gap restarts the count, so each of the three taps must follow the previous one
        // within the timeout.
        if (now - lastTapTime > timeoutMillis) tapCount = 0
        tapCount++
        if (tapCount == tapTarget) {
            this.action()
            tapCount = 0
        }
        lastTapTime = now
    }
}
