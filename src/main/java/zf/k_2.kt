package zf

import android.content.Context
import app.writer.BatchEventWriter
import be.d_2
import config.ConsentScope
import container.AppContainer
import core.RemoveContinuation
import network.request.Tracer
import persistence.DataWriter
import serializers.EventSerializer
import sessions.ActivityViewTracking
import sessions.SessionTracker

/**
 * The RUM feature: d writes its events (as JSON, into the core's batch files for "rum"), f the
 * session sample rate, g and h the telemetry sample rates, u the application context once started;
 * the other fields are the settings the RUM monitor is built with. A is the default settings (its
 * view tracking: the app's activities).
 */
class k_2(
    val sdkCore: d_2,
    val applicationId: String,
    val configuration: i_2
) : RemoveContinuation {

    override val name = "rum"

    override val consentScope: ConsentScope = ConsentScope

    override val tracer: Tracer by lazy { Tracer(configuration.a, sdkCore.i()) }

    @JvmField
    var d: DataWriter = NoOpWriter

    @JvmField
    val f: Float = configuration.b

    @JvmField
    val g: Float = configuration.c

    @JvmField
    val h: Float = configuration.d

    @JvmField
    val i: Any? = configuration.p

    @JvmField
    val j: Any? = configuration.q

    @JvmField
    val n: Any? = configuration.r

    @JvmField
    val o: Any? = configuration.s

    @JvmField
    val p: Any? = configuration.t

    @JvmField
    val q: Any? = configuration.e

    lateinit var u: Context

    override fun onInitialize(appContext: Context) {
        u = appContext
        d = (sdkCore as? ie.h_2)?.writerFor(name, BatchEventWriter(EventSerializer(), AppContainer(), sdkCore)) ?: NoOpWriter
        // The view-tracking strategy the settings name tracks the app's screens on this core.
        (sdkCore as? SessionTracker)?.let { (configuration.h as? ActivityViewTracking)?.register(it, appContext) }
    }

    override fun onStop() {
        d = NoOpWriter
    }

    /** Drops every event: the feature is not running. */
    private object NoOpWriter : DataWriter {
        override fun write(element: Any) {
        }
    }

    companion object {
        @JvmField
        val A = i_2(
            null, 100f, 20f, 20f, null, null, null, ActivityViewTracking(), null, null, null,
            null, null, null, null, true, true, null, null, null, emptyMap()
        )
    }
}
