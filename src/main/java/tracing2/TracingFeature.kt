/*
 * Registers a "tracing" feature with a lazily built tracer and a swappable span writer. Until
 * onInitialize runs, and again after onStop, spans go to LoggingWriter(0) and isEnabled is false.
 * onInitialize builds a SpanEventWriter that maps, serializes and logs through the core's logger
 * provider, then sets the flag. onStop restores the fallback writer and clears the flag.
 */
package tracing2

import android.content.Context
import app.callback.AlgorithmParameters
import app.logging3.LoggingWriter
import app.logging3.SpanEventWriter
import app.storage.RecordWriter
import config.ConsentScope
import app.gameinfo.ApplicationComponent
import core.RemoveContinuation
import handler.EventMapper
import handler.SpanSendFilter
import handler.SpanSerializer
import java.util.concurrent.atomic.AtomicBoolean
import network.request.Tracer
import trace.DdSpanToSpanEventMapper

/** Feature providing Tracing capabilities. */
public class TracingFeature(
    private val sdkCore: ApplicationComponent,
    private val tracerName: String?,
    private val spanEventMapper: AlgorithmParameters,
    private val sendSpanEvents: Boolean
) : RemoveContinuation {

    /**
     * Replaced on every onInitialize and reset on every onStop, so it is not stable across the
     * lifecycle.
     */
    internal var spanWriter: RecordWriter = LoggingWriter(0)

    /**
     * Set only after the writer has been swapped in onInitialize.
     */
    internal val isEnabled = AtomicBoolean(false)

    override val name = "tracing"

    /**
     * Built on first read of tracer and kept after onStop, so a later onInitialize reuses the same
     * instance.
     */
    internal val lazyTracer: Lazy<Tracer> = lazy {
        Tracer(tracerName, sdkCore.loggerProvider)
    }

    override val consentScope: ConsentScope = ConsentScope

    override val tracer: Tracer
        get() = lazyTracer.value

    override fun onInitialize(appContext: Context) {
        val internalLogger = sdkCore.loggerProvider
        // sendSpanEvents reaches the writer only through SpanSendFilter, and the user-supplied
        // spanEventMapper through EventMapper.
        spanWriter = SpanEventWriter(
            sdkCore = sdkCore,
            ddSpanToSpanEventMapper = SpanSendFilter(sendSpanEvents),
            eventMapper = EventMapper(spanEventMapper, internalLogger),
            serializer = SpanSerializer(internalLogger),
            internalLogger = internalLogger
        )
        val writerLogger = sdkCore.loggerProvider
        // These instances are created but not kept.
        DdSpanToSpanEventMapper()
        EventMapper(spanEventMapper, writerLogger)
        SpanSerializer(writerLogger)
        isEnabled.set(true)
    }

    override fun onStop() {
        spanWriter = LoggingWriter(0)
        isEnabled.set(false)
    }
}
