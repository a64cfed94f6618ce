/*
 * Passes each SpanEvent in a batch to the serializer inside the tracing feature's withFeature
 * block, and skips other record types. A serializer exception is logged, and the loop moves on to
 * the next record. close does nothing.
 */
package app.logging3

import app.storage.RecordWriter
import app.gameinfo.ApplicationComponent
import featureutils.withFeature
import handler.RemoveContinuation
import handler.SpanEventMapper
import handler.SuspendHandler
import lobby.mapper.SpanEvent
import logging.LoggerProvider
import java.util.ArrayList

internal class SpanEventWriter(
    private val sdkCore: ApplicationComponent,
    private val ddSpanToSpanEventMapper: SuspendHandler,
    private val eventMapper: SpanEventMapper,
    private val serializer: RemoveContinuation,
    private val internalLogger: LoggerProvider
) : RecordWriter {

    override fun writeRecords(source: ArrayList<Any?>) {
        // If getFeature returns null, the batch is dropped silently.
        sdkCore.getFeature("tracing")?.let { tracingFeature ->
            tracingFeature.withFeature {
                // Serializes each record of the batch, logging serialization failures
                source.forEach { record ->
                    if (record is SpanEvent) {
                        try {
                            serializer(record)
                        } catch (e: Exception) {
                            // The message is passed as a function object, so its text is built
                            // only if the logger invokes it.
                            internalLogger.log(SerializeErrorMessage(record), e)
                        }
                    }
                }
            }
        }
    }

    override fun close() {
    }
}
