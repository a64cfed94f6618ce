// Stand-in for AndroidX Media3 (not served on Maven Central) under R8's shrunk names, plain: no player runs in this
// build; x_2 = DefaultAnalyticsCollector (g = the player, d = its media period queue tracker, Q = the event
// time of the current media period, R = send an event to the listeners, z = DRM session manager error,
// J = downstream format changed), MediaPeriodQueueTracker (a = period, b = queue, d = the player's current
// period, e = playing, f = reading; d(timeline) = update the timelines), w_2.b = the current period in the
// queue.
package c5

import com.google.common.collect.ImmutableList
import java.util.concurrent.CopyOnWriteArrayList

class EventTime(@JvmField val realtimeMs: Long, @JvmField val mediaPeriodId: m5.x_2?)

class MediaPeriodQueueTracker(@JvmField val a: Any?) {
    @JvmField
    var b: ImmutableList<m5.x_2> = ImmutableList.of()

    @JvmField
    var d: m5.x_2? = null

    @JvmField
    var e: m5.x_2? = null

    @JvmField
    var f: m5.x_2? = null

    @JvmField
    var timeline: Any? = null

    fun d(timeline: Any?) {
        this.timeline = timeline
    }
}

object w_2 {
    /** The playing period when the queue holds it, else none. */
    @JvmStatic
    fun b(player: Any?, queue: ImmutableList<m5.x_2>, playing: m5.x_2?, period: Any?): m5.x_2? =
        playing?.takeIf { queue.contains(it) }
}

open class x_2(@JvmField val g: Any?) : g5.m_2, m5.d0_2 {
    @JvmField
    val d = MediaPeriodQueueTracker(null)

    /** Told each event: event time, event id, the event. */
    @JvmField
    val listeners = CopyOnWriteArrayList<(EventTime, Int, Any?) -> Unit>()

    fun Q(): EventTime = EventTime(android.os.SystemClock.elapsedRealtime(), d.d)

    fun R(eventTime: EventTime, eventId: Int, event: Any?) {
        listeners.forEach { it(eventTime, eventId, event) }
    }

    override fun z(windowIndex: Int, mediaPeriodId: m5.x_2?, error: Exception) {
        R(EventTime(android.os.SystemClock.elapsedRealtime(), mediaPeriodId), 1024, error)
    }

    override fun J(windowIndex: Int, mediaPeriodId: m5.x_2?, mediaLoadData: m5.t_2) {
        R(EventTime(android.os.SystemClock.elapsedRealtime(), mediaPeriodId), 1004, mediaLoadData)
    }
}
