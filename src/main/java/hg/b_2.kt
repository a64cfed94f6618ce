package hg

import android.os.Handler
import java.util.concurrent.ExecutorService

/**
 * The RUM monitor: built with the application id, its core, the feature's settings and writer, the
 * main-thread handler, the telemetry and view registry, and its executor; y hands it an event,
 * which it keeps in order.
 */
class b_2(
    val applicationId: String,
    val sdkCore: Any,
    val sampleRate: Float,
    val backgroundTracking: Any?,
    val trackFrustrations: Any?,
    val writer: Any,
    val handler: Handler,
    val telemetry: Any,
    val viewRegistry: Any,
    val coreContext: Any?,
    val cpuVitalMonitor: Any?,
    val memoryVitalMonitor: Any?,
    val frameRateVitalMonitor: Any?,
    val sessionListener: Any?,
    val executorService: ExecutorService
) {
    val events: MutableList<Any> = java.util.Collections.synchronizedList(ArrayList())

    fun y(event: Any) {
        events.add(event)
    }
}
