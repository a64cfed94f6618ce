/*
 * Tests three helpers that pass an OkHttp request's checks to the session manager held in
 * JsonUtils.sessionManager. Each helper writes its answer into a Ref holder from the caller. With
 * no manager set, the holders get fallback values. With one set, they get its URL check, its
 * headers and the endpoint it returns for category 2. The manager is a static shared across tests,
 * so @After resets it to keep one test's manager out of the next.
 */
package coroutine.fetch

import app.challenge.RequestInfo
import app.evreren.block.EndpointInfo
import app.http.cache.SessionManagerProtocol
import com.evreren.mobile_sdk.main.PXPolicy
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import reporting.JsonUtils
import java.lang.reflect.Proxy
import java.net.URL

class UrlFetchCoroutineTest {

    /** A session manager that allows one URL, answers fixed headers and knows one endpoint. */
    private class RecordingManager : SessionManagerProtocol {
        /**
         * Every URL passed to checkUrl, in order of the calls.
         */
        val checked = ArrayList<URL?>()
        val headers = hashMapOf("X-Session" to "abc")
        /**
         * Returned only for category 2; the test then checks that this very object, not an equal
         * one, reaches the holder.
         */
        val endpoint = EndpointInfo(2, "https://api.example/login", null)

        override val sessionId: String = "session"
        override suspend fun isBlocked(requestCategory: Int, appId: String, url: String) = false
        override suspend fun sendEvent(requestCategory: String, eventType: String) {}
        override suspend fun setCustomParams(params: HashMap<String, String>, requestCategory: String) {}
        override suspend fun setPolicy(policy: PXPolicy, requestCategory: String) {}
        override suspend fun sendTelemetry(requestCategory: String, eventType: String) {}
        override suspend fun sendSessionEvent(requestCategory: String, eventType: String) {}
        override suspend fun sendPayload(appId: String, request: RequestInfo) {}
        override suspend fun getSessionValue(requestCategory: String, callback: () -> Unit): String? = null
        override suspend fun getSessionCookie(url: String, callback: () -> Unit): String? = null
        override suspend fun getCookie(appId: String, callback: () -> Unit): String? = null
        override suspend fun getSessionHeaders(appId: String): HashMap<String, String>? = null
        override suspend fun runWhenReady(appId: String, callback: () -> Unit) {}
        /**
         * Only host api.example passes; a null URL has no host and fails.
         */
        override suspend fun checkUrl(url: URL?): Boolean {
            checked.add(url)
            return url?.host == "api.example"
        }
        override suspend fun reportUrl(url: URL) {}
        override suspend fun getHeaders(url: URL): HashMap<String, String> = headers
        override suspend fun handleRequest(url: URL, result: EndpointInfo?): Any? = null
        override suspend fun shouldInterceptRequest(requestCategory: Int, appId: String, url: String) = false
        override suspend fun getSessionToken(requestCategory: String): String? = null
        override suspend fun getCookieValue(requestCategory: Int, url: String): EndpointInfo? =
            if (requestCategory == 2) endpoint else null
    }

    @After
    fun clearManager() {
        // Without this reset, a manager set by one test would still answer in later tests.
        JsonUtils.sessionManager = null
    }

    /**
     * Builds an OkHttp Request for url and passes it to ky.l0_2, the form fetchUrlHeaders takes.
     */
    private fun request(url: String) = ky.l0_2(Request.Builder().url(url).build())

    /** The interceptor chain of a request: only its request is read. */
    private fun chain(url: String): py.e_2 {
        val request = Request.Builder().url(url).build()
        // A dynamic proxy that answers only request(). Any other call, such as proceed(), throws
        // with the method's name, so the test fails if a helper does more than read the request.
        val chain = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Interceptor.Chain::class.java)) { _, method, _ ->
            if (method.name == "request") request else throw UnsupportedOperationException(method.name)
        } as Interceptor.Chain
        return py.e_2(chain)
    }

    // Before the SDK has a session manager, the interceptor's checks fall back: no URL is checked, no headers,
    // no endpoint.
    @Test
    fun withoutSessionManagerTheChecksFallBack() = runBlocking {
        // Each holder starts at a value that is not the fallback (true, an empty map, a
        // placeholder endpoint), so the assertions show that the helpers overwrote them.
        val allowed = Ref.BooleanRef().apply { element = true }
        val headers = Ref.ObjectRef<HashMap<String, String>?>().apply { element = HashMap() }
        val endpoint = Ref.ObjectRef<EndpointInfo?>().apply { element = EndpointInfo(0, "", null) }

        fetchUrlCheck(allowed, chain("https://api.example/a"))
        fetchUrlHeaders(headers, request("https://api.example/a"))
        resultFetchCoroutine(2, "https://api.example/login", endpoint)

        assertFalse(allowed.element)
        assertNull(headers.element)
        assertNull(endpoint.element)
    }

    // With a session manager, the request's URL goes to it as a java.net.URL and its answers are stored.
    @Test
    fun sessionManagerAnswersForTheRequestUrl() = runBlocking {
        val manager = RecordingManager()
        JsonUtils.sessionManager = manager
        val allowed = Ref.BooleanRef()
        // Starting at true means a false afterwards proves the helper wrote it.
        val blocked = Ref.BooleanRef().apply { element = true }
        val headers = Ref.ObjectRef<HashMap<String, String>?>()
        val endpoint = Ref.ObjectRef<EndpointInfo?>()

        // The query is kept: checked[0] must equal the full URL with ?b=1.
        fetchUrlCheck(allowed, chain("https://api.example/a?b=1"))
        // other.example fails RecordingManager's host check, so this holder must turn false.
        fetchUrlCheck(blocked, chain("https://other.example/"))
        fetchUrlHeaders(headers, request("https://api.example/a?b=1"))
        resultFetchCoroutine(2, "https://api.example/login", endpoint)

        assertTrue(allowed.element)
        assertFalse(blocked.element)
        assertEquals(URL("https://api.example/a?b=1"), manager.checked[0])
        assertEquals(mapOf("X-Session" to "abc"), headers.element)
        // Identity, not equality: the manager's own endpoint object must be passed through.
        assertSame(manager.endpoint, endpoint.element)
    }
}
