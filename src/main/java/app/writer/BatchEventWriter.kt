/*
 * Turns events into batch entries and appends them to a BatchWriter, returning whether the entry
 * was persisted. Each element goes through serializeToBytes with eventSerializer. View events also
 * carry a metadata blob built from their view id and document version with the second serializer.
 * The append and the sdkCore.setData call that follows it for view events run under one lock, so
 * concurrent writes cannot interleave those two steps.
 */
package app.writer

import app.session2.SessionConfig2
import com.bumptech.glide.c_2
import container.AppContainer
import rum.events.ViewIdentity
import serialization.Serializer
import serializers.EventSerializer
import storage.BatchEntry
import storage.BatchWriter
import storage.EventType
import storage.EventWriter
import viewevents.ViewEvent2

class BatchEventWriter(
    eventSerializer: EventSerializer,
    eventMetaSerializer: AppContainer,
    private val sdkCore: SessionConfig2
) : EventWriter {

    private val eventSerializer: Serializer = eventSerializer
    private val eventMetaSerializer: Serializer = eventMetaSerializer

    override fun <T> write(writer: BatchWriter, element: T, eventType: EventType): Boolean {
        val serialized = c_2.serializeToBytes(
            eventSerializer,
            element,
            sdkCore.getSerializationContext()
        )

        // When serialization yields null, nothing is appended and false is returned.
        if (serialized == null) {
            return false
        }

        // View events also carry serialized view metadata
        val batchEntry = if (element is ViewEvent2) {
            val metadata = c_2.serializeToBytes(
                eventMetaSerializer,
                ViewIdentity(element.view.viewId, element.document.documentVersion),
                sdkCore.getSerializationContext()
            ) ?: EMPTY_BYTES

            BatchEntry(serialized, metadata)
        } else {
            BatchEntry(serialized)
        }
        
        synchronized(this) {
            val isPersisted = writer.append(batchEntry, eventType)
            if (isPersisted && element is ViewEvent2) {
                // Only view events that were persisted update sdkCore, and they pass it the
                // serialized event bytes.
                sdkCore.setData(serialized)
            }
            return isPersisted
        }
    }

    private companion object {
        private val EMPTY_BYTES = byteArrayOf()
    }
}
