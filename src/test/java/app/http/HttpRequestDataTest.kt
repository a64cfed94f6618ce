/*
 * Builds HttpRequestData with and without an engine-capabilities map in its Attributes. It checks
 * what the request derives from that map: the set of capability keys and the HttpTimeout
 * configuration. It also checks a toString that shows only url and method.
 */
package app.http

import io.ktor.client.engine.HttpClientEngineCapability
import io.ktor.client.plugins.HttpTimeout
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.http.content.TextContent
import io.ktor.http.ContentType
import io.ktor.util.Attributes
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class HttpRequestDataTest {

    private fun request(attributes: Attributes) = HttpRequestData(
        Url("https://api.example/v1/items"),
        HttpMethod.Post,
        HeadersBuilder().build(),
        TextContent("{}", ContentType.Application.Json),
        Job(),
        attributes,
    )

    // The engine's error paths read the request's timeout capability from the engine capabilities; a request
    // without capabilities has none.
    @Test
    fun timeoutCapabilityComesFromTheEngineCapabilities() {
        // The arguments are request, connect and socket timeouts, so the connect timeout is 1_000
        // ms and no socket timeout is set.
        val timeouts = HttpTimeout.HttpTimeoutCapabilityConfiguration(5_000L, 1_000L, null)
        val withTimeout = Attributes().apply {
            // HttpTimeout is the map's only entry, so attributeKeys is exactly that one key.
            put(pq.i_2.a, mutableMapOf<HttpClientEngineCapability<*>, Any>(HttpTimeout to timeouts))
        }

        val data = request(withTimeout)
        val plain = request(Attributes())

        assertEquals(setOf(HttpTimeout), data.attributeKeys)
        assertEquals(1_000L, data.timeoutConfig()?.connectTimeoutMillis)
        assertTrue(plain.attributeKeys.isEmpty())
        // With no map under the key, timeoutConfig returns null rather than failing.
        assertNull(plain.timeoutConfig())
        // Headers, body, job and attributes are left out of the text.
        assertEquals("HttpRequestData(url=https://api.example/v1/items, method=HttpMethod(value=POST))", data.toString())
    }
}
