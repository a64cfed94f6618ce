/*
 * Runs the SDK's Retrofit NetworkService against an in-process JDK HttpServer on a loopback port.
 * One handler logs the method, path, hardware-id header and body of each request into received. It
 * answers the start path with token JSON and every other path with an empty array. startServer
 * runs before each test and stopServer after it, so each test gets a fresh server and an empty
 * log.
 */
package com.telrofen.welcome_sdk.data

import com.sun.net.httpserver.HttpServer
import com.telrofen.welcome_sdk.data.remote.api.NetworkService
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/** The SDK's suspend API (session start, signed documents) against a loopback stand-in of the identity API. */
@RunWith(RobolectricTestRunner::class)
class NetworkServiceTest {
    private lateinit var server: HttpServer
    private val received = mutableListOf<String>()

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, which the test reads back from server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            // The header and body are joined with no separator, so a bodiless GET logs just the
            // header value and a POST without the header logs just its body.
            received += "${exchange.requestMethod} ${exchange.requestURI.path} " +
                (exchange.requestHeaders.getFirst("X-Incode-Hardware-Id") ?: "") + body
            val answer = if (exchange.requestURI.path == "/omni/start") """{"token":"t1","interviewId":"i1"}""" else "[]"
            val bytes = answer.toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun startOnboardingThenSignedDocuments() = runBlocking {
        // No converter factory is added, so the calls send and return raw bodies, which are read
        // with string().
        val service = Retrofit.Builder()
            .baseUrl("http://127.0.0.1:${server.address.port}/")
            .build()
            .create(NetworkService::class.java)

        val start = service.startOnboarding("""{"configurationId":"c1"}""".toRequestBody("application/json".toMediaType()))
        assertEquals("""{"token":"t1","interviewId":"i1"}""", start.string())
        assertEquals("[]", service.getSignedDocuments("hw-1").string())
        // The hardware id given to getSignedDocuments arrives as the X-Incode-Hardware-Id header,
        // not in the path.
        assertEquals(listOf("POST /omni/start {\"configurationId\":\"c1\"}", "GET /omni/es/documents/signed hw-1"), received)
    }
}
