/*
 * Unit tests for two roles of MultiRoleAdapter. The first matches a national number against a
 * phone-number description's pattern. The second opens a POST connection to the server URL taken
 * from an analytics Configuration, with a JDK HttpServer on a free loopback port recording the
 * request method it receives.
 */
package app.io

import analytics.Configuration
import com.google.i18n.phonenumbers.Phonemetadata.PhoneNumberDesc
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import store.Registry

class MultiRoleAdapterTest {

    @Test
    fun nationalNumberMatchesOnlyTheWholeNumber() {
        val adapter = MultiRoleAdapter(Registry(100), 29)
        val desc = PhoneNumberDesc().setNationalNumberPattern("[2-9]\\d{9}")
        assertTrue(adapter.matchesNationalNumber("2015550123", desc))
        // Eleven digits fail even though the first ten match, so the pattern must cover the whole
        // number, not just a prefix.
        assertFalse(adapter.matchesNationalNumber("20155501234", desc))
    }

    @Test
    fun openConnectionPostsToTheConfiguredServer() {
        // Port 0 lets the system pick a free port, which is read back from server.address below.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        var method = ""
        server.createContext("/") { exchange ->
            method = exchange.requestMethod
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        server.start()
        try {
            val url = "http://127.0.0.1:${server.address.port}/events"
            val handle = MultiRoleAdapter(Configuration("key", serverUrl = url))
                .openConnection()
            handle.outputStream.write("{}".toByteArray())
            handle.outputStream.close()
            // Reading the response code completes the request, so the handler has run and set
            // method before the next assertion.
            assertEquals(200, handle.connection.responseCode)
            assertEquals("POST", method)
            assertEquals(url, handle.connection.url.toString())
        } finally {
            server.stop(0)
        }
    }
}
