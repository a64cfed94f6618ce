/*
 * Feeds ViewIdentityDeserializer JSON bytes, with a logger provider that keeps only ERROR
 * messages. A complete object with viewId and documentVersion reads back as an equal ViewIdentity.
 * A truncated object comes back as null and logs exactly one error. No Robolectric runner is used,
 * so the class runs on the plain JVM.
 */
package analytics

import logging.AudienceType
import logging.LogLevel2
import logging.LoggerProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import rum.events.ViewIdentity
import rum.events.ViewIdentityDeserializer

class ViewIdentityDeserializerTest {

    private val errors = mutableListOf<String>()

    private val logger = object : LoggerProvider {
        override fun log(level: LogLevel2, target: AudienceType, messageBuilder: Function0<String>, throwable: Throwable?, onlyOnce: Boolean) {
            if (level == LogLevel2.ERROR) errors.add(messageBuilder())
        }

        override fun log(level: LogLevel2, targets: List<AudienceType>, messageBuilder: Function0<String>, throwable: Throwable?, onlyOnce: Boolean) {
            if (level == LogLevel2.ERROR) errors.add(messageBuilder())
        }
    }

    @Test
    fun storedViewMetaIsReadBackAndBrokenMetaIsLoggedAndDropped() {
        val deserializer = ViewIdentityDeserializer(logger)

        val identity = deserializer.deserialize("{\"viewId\":\"v-1\",\"documentVersion\":3}".toByteArray())
        // The input stops after a key, so parsing fails; deserialize returns null rather than
        // throwing.
        val broken = deserializer.deserialize("{\"viewId\":".toByteArray())

        assertEquals(ViewIdentity("v-1", 3), identity)
        assertNull(broken)
        assertEquals(listOf("Failed to deserialize RUM event meta"), errors)
    }
}
