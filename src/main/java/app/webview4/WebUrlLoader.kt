package app.webview4

import app.casino.GameAnalytics.Companion.logInfo
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the web app's landing page ([url], the cert or prod host) off the main thread each time a
 * web shell resumes (BaseWebViewActivity.onResume): the request carries the shell's cookies for
 * that page, and the cookies the server sets come back into the shell's cookie store, so the web
 * view opens with a fresh session. A failed load is logged and changes nothing.
 */
class WebUrlLoader(
    private val activity: BaseWebViewActivity,
    private val url: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val cookieManager = activity.cookieManager
        var connection: HttpURLConnection? = null
        try {
            connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = TIMEOUT_MILLIS
            connection.readTimeout = TIMEOUT_MILLIS
            val cookieHeader = cookieManager.getCookies(url).joinToString("; ") { "${it.name}=${it.value}" }
            if (cookieHeader.isNotEmpty()) {
                connection.setRequestProperty("Cookie", cookieHeader)
            }
            connection.responseCode
            connection.headerFields["Set-Cookie"]?.forEach { setCookie ->
                cookieManager.webViewCookieManager?.setCookie(url, setCookie)
            }
            cookieManager.webViewCookieManager?.flush()
        } catch (e: Exception) {
            activity.datadogLogger.logInfo("WebUrlLoader: $url failed: ${e.message ?: "error"}")
        } finally {
            connection?.disconnect()
        }
    }

    private companion object {
        const val TIMEOUT_MILLIS = 10_000
    }
}
