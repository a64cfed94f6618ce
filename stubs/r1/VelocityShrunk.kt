// Stand-in for Jetpack Compose UI's VelocityTracker under R8's shrunk names (not served on Maven Central):
// f_2 = VelocityTracker (the position samples it keeps), g_2.a = addPointerInputChange.
package r1

class f_2 {
    /** Samples as (uptime in ms, packed Offset position), oldest first. */
    val samples: MutableList<Pair<Long, Long>> = ArrayList()

    fun addPosition(timeMillis: Long, position: Long) {
        samples.add(timeMillis to position)
    }

    fun resetTracking() {
        samples.clear()
    }
}

object g_2 {
    /** addPointerInputChange: a down starts a new track; every change adds its position. */
    @JvmStatic
    fun a(tracker: f_2, event: q1.t_2) {
        if (event.pressed && !event.previousPressed) tracker.resetTracking()
        tracker.addPosition(event.uptimeMillis, event.c)
    }
}
