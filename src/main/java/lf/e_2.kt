package lf

import android.content.Context
import app.datadog.DatadogSite
import be.d_2
import config.ConsentScope
import core.RemoveContinuation
import network.request.Tracer
import persistence.DataWriter

/**
 * The logs feature: c writes its log events (into the core's batch files for "logs"), e is the
 * url its batches go to.
 */
class e_2(
    val sdkCore: d_2,
    val customEndpointUrl: String?,
    val eventMapper: jf.a_2
) : RemoveContinuation {

    override val name = "logs"

    override val consentScope: ConsentScope = ConsentScope

    override val tracer: Tracer by lazy { Tracer(customEndpointUrl, sdkCore.i()) }

    @JvmField
    var c: DataWriter = NoOpWriter

    @JvmField
    val e: String = customEndpointUrl ?: (DatadogSite.US1.b() + "/api/v2/logs")

    override fun onInitialize(appContext: Context) {
        val storage = (sdkCore as? ie.h_2)?.writerFor(name) ?: return
        c = MappedWriter(storage, eventMapper)
    }

    override fun onStop() {
        c = NoOpWriter
    }

    /** Drops every event: the feature is not running. */
    private object NoOpWriter : DataWriter {
        override fun write(element: Any) {
        }
    }

    /** Passes each event through the mapper; a null result is not written. */
    private class MappedWriter(val delegate: DataWriter, val mapper: jf.a_2) : DataWriter {
        override fun write(element: Any) {
            mapper.map(element)?.let { delegate.write(it) }
        }
    }
}
