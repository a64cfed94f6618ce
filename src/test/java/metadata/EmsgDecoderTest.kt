package metadata

import androidx.media3.extractor.metadata.dvbsi.AppInfoTable
import androidx.media3.extractor.metadata.emsg.EventMessage
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class EmsgDecoderTest {

    // An event message: scheme and value as NUL-terminated strings, then two 64-bit numbers, then the data up to
    // the buffer's limit.
    @Test
    fun eventMessageKeepsTheBytesUpToTheLimit() {
        val out = ByteArrayOutputStream()
        out.write("urn:scheme\u0000v1\u0000".toByteArray())
        out.write(ByteBuffer.allocate(16).putLong(90_000L).putLong(2_000L).array())
        out.write(byteArrayOf(1, 2, 3, 4))
        val bytes = out.toByteArray()
        val buffer = ByteBuffer.allocate(bytes.size + 8).put(bytes)
        buffer.limit(bytes.size - 1)

        val message = EmsgDecoder(1).a0(null, buffer)!!.get(0) as EventMessage

        assertEquals("urn:scheme", message.schemeIdUri)
        assertEquals("v1", message.value)
        assertArrayEquals(byteArrayOf(1, 2, 3), message.messageData)
    }

    // An application information table keeps the entries that have both a URL base and a location, joined; a
    // section with another table id gives nothing.
    @Test
    fun appInfoTableJoinsBaseAndLocation() {
        val base = "http://a.example/".toByteArray()
        val location = "app.html".toByteArray()
        val transport = byteArrayOf(0x02, (5 + base.size).toByte(), 0x00, 0x03, 0x00, base.size.toByte()) + base + byteArrayOf(0)
        val simpleLocation = byteArrayOf(0x15, location.size.toByte()) + location
        val descriptors = transport + simpleLocation
        val entry = ByteArray(6) + byteArrayOf(0x01) + byteArrayOf((descriptors.size shr 8).toByte(), descriptors.size.toByte()) + descriptors
        val afterLength = ByteArray(5) + byteArrayOf(0x00, 0x00) + byteArrayOf(0x00, entry.size.toByte()) + entry + ByteArray(4)
        val section = byteArrayOf(0x74, (afterLength.size shr 8).toByte(), afterLength.size.toByte()) + afterLength

        val table = EmsgDecoder(0).a0(null, ByteBuffer.wrap(section))!!.get(0) as AppInfoTable

        assertEquals(1, table.controlCode)
        assertEquals("http://a.example/app.html", table.url)
        assertNull(EmsgDecoder(0).a0(null, ByteBuffer.wrap(byteArrayOf(0x42, 0, 0))))
    }
}
