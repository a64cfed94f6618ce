/*
 * Checks HeaderRetryContinuation without Android. A JDK HttpServer on a loopback port answers 403
 * to a request that lacks the token header, and 200 with "ok" to one that carries it. An OkHttp
 * interceptor hands each 403 to the continuation together with an object implementing
 * StreamRepository, which records what load is asked for and returns the header to add. The test
 * checks that the request went out twice, first without the header and then with it, and that load
 * was asked once.
 */
package com.evreren

import app.dallario.HeaderRetryContinuation
import app.dallario.StreamRepository
import app.event.Headers
import com.sun.net.httpserver.HttpServer
import domain.AppDomain2
import domain.Environment2
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.InetAddress
import java.net.InetSocketAddress

class BlockedResponseRetryTest {
    /**
     * Port 0 lets the system pick a free port, which is read back from server.address when the URL
     * is built.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    /**
     * Holds the token header of each request the server saw, in arrival order, with null when the
     * header was missing.
     */
    private val seenTokens = ArrayList<String?>()

    @After
    fun stop() = server.stop(0)

    @Test
    fun blockedResponseIsResentOnceWithTheHeadersTheSdkGives() {
        // The app server blocks a request without the SDK's token.
        server.createContext("/lobby") { exchange ->
            val token = exchange.requestHeaders.getFirst("X-PX-AUTHORIZATION")
            seenTokens.add(token)
            val body = if (token == null) "{\"appId\":\"PXapp\",\"action\":\"captcha\"}" else "ok"
            // body.length serves as the byte count, which holds because both bodies are ASCII.
            exchange.sendResponseHeaders(if (token == null) 403 else 200, body.length.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        server.start()
        val asked = ArrayList<Pair<Int, String?>>()
        val sdk = object : StreamRepository {
            override fun fetchToken(s: String?): Any = HashMap<String, String>()
            override suspend fun process(p0: AppDomain2?, p1: Environment2?, p2: Boolean): Any = true
            override suspend fun load(p0: Int, p1: String?): Any {
                asked.add(p0 to p1)
                return Headers(hashMapOf("X-PX-AUTHORIZATION" to "3:solved"))
            }
        }
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val response = chain.proceed(chain.request())
            // Non-403 answers pass through unchanged. A 403 is closed first so its connection is
            // released before the request is sent again.
            if (response.code != 403) response else runBlocking {
                response.close()
                HeaderRetryContinuation(sdk, "PXapp", py.e_2(chain), ky.l0_2(chain.request()), response)()
            }
        }.build()

        val response = client.newCall(Request.Builder().url("http://127.0.0.1:${server.address.port}/lobby").build()).execute()

        assertEquals(200, response.code)
        assertEquals("ok", response.body!!.string())
        // load is asked exactly once, with status 403 and the app id "PXapp".
        assertEquals(listOf(403 to "PXapp"), asked)
        assertEquals(listOf(null, "3:solved"), seenTokens)
    }
}
