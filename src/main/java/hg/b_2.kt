package hg

import android.os.Handler
import java.util.UUID
import java.util.concurrent.ExecutorService
import persistence.DataWriter
import viewevents.ViewEvent2
import views.ViewMonitor

/**
 * The RUM monitor: built with the application id, its core, the feature's settings and writer, the
 * main-thread handler, the telemetry and view registry, and its executor; y hands it an event,
 * which it keeps in order; startView writes the view event of a screen into the RUM batch.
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
) : ViewMonitor {
    val events: MutableList<Any> = java.util.Collections.synchronizedList(ArrayList())

    fun y(event: Any) {
        events.add(event)
    }

    /** A new view of [key] (an activity: named by its class), its document's first version. */
    override fun startView(key: Any, attributes: Map<String, Any?>) {
        val name = key.javaClass.name
        val view = ViewEvent2.View(UUID.randomUUID().toString(), name, name.replace('.', '/'))
        (writer as DataWriter).write(ViewEvent2(view, ViewEvent2.Document(1)))
    }
}
