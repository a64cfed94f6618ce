/*
 * Declares what the SDK asks of its sessions, picking one by app id, by request category or by a
 * request's URL. Every member except sessionId suspends, so callers must run them from a
 * coroutine. The category is an Int in isBlocked, shouldInterceptRequest and getCookieValue, and a
 * String everywhere else.
 */
package app.http.cache

import app.challenge.RequestInfo
import app.evreren.block.EndpointInfo
import com.evreren.mobile_sdk.main.PXPolicy
import java.net.URL

/** What the SDK asks of its sessions, by app id or by the URL of a request. */
interface SessionManagerProtocol {
    val sessionId: String

    suspend fun isBlocked(requestCategory: Int, appId: String, url: String): Boolean

    suspend fun sendEvent(requestCategory: String, eventType: String)

    suspend fun setCustomParams(params: HashMap<String, String>, requestCategory: String)

    suspend fun setPolicy(policy: PXPolicy, requestCategory: String)

    suspend fun sendTelemetry(requestCategory: String, eventType: String)

    suspend fun sendSessionEvent(requestCategory: String, eventType: String)

    suspend fun sendPayload(appId: String, request: RequestInfo)

    /**
     * ChallengeController's callback readers store the callback under a fresh random UUID and
     * return that key.
     */
    suspend fun getSessionValue(requestCategory: String, callback: () -> Unit): String?

    suspend fun getSessionCookie(url: String, callback: () -> Unit): String?

    suspend fun getCookie(appId: String, callback: () -> Unit): String?

    suspend fun getSessionHeaders(appId: String): HashMap<String, String>?

    suspend fun runWhenReady(appId: String, callback: () -> Unit)

    suspend fun checkUrl(url: URL?): Boolean

    suspend fun reportUrl(url: URL)

    suspend fun getHeaders(url: URL): HashMap<String, String>

    /**
     * ChallengeController.handleEndpoint takes the same nullable block answer and gives false when
     * it is null or has no page.
     */
    suspend fun handleRequest(url: URL, result: EndpointInfo?): Any?

    suspend fun shouldInterceptRequest(requestCategory: Int, appId: String, url: String): Boolean

    suspend fun getSessionToken(requestCategory: String): String?

    suspend fun getCookieValue(requestCategory: Int, url: String): EndpointInfo?
}
