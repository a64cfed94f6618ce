/*
 * Checks that a view event written through BatchEventWriter is appended to the batch once, as JSON
 * that names its view, with metadata that reads back as the view's identity.
 */
package analytics

import app.writer.BatchEventWriter
import container.AppContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import rum.events.ViewIdentity
import rum.events.ViewIdentityDeserializer
import serializers.EventSerializer
import storage.BatchEntry
import storage.BatchWriter
import storage.EventType
import viewevents.ViewEvent2

@RunWith(RobolectricTestRunner::class)
class BatchEventWriterTest {

    @Test
    fun viewEventIsAppendedWithItsViewIdentityAsMetadata() {
        val core = ie.h_2(RuntimeEnvironment.getApplication(), "writer-test", "writer-core")
        val appended = mutableListOf<BatchEntry>()
        // Keeps each appended entry and returns the list's add result, which is true, so the
        // writer's own result shows whether it appended.
        val batch = object : BatchWriter {
            override fun append(entry: BatchEntry, eventType: EventType): Boolean = appended.add(entry)
        }
        val event = ViewEvent2(ViewEvent2.View("v-1", "lobby"), ViewEvent2.Document(2))

        val written = BatchEventWriter(EventSerializer(), AppContainer(), core).write(batch, event, EventType.DEFAULT)

        assertTrue(written)
        assertTrue(String(appended.single().data).contains("\"viewId\":\"v-1\""))
        // The metadata holds ViewIdentity("v-1", 2): the view id of View("v-1", ...) and the 2 of
        // Document(2), read back with the same core's i().
        assertEquals(ViewIdentity("v-1", 2), ViewIdentityDeserializer(core.i()).deserialize(appended.single().metadata))
    }
}
