package app.layouts

import android.webkit.CookieManager
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class WebViewCookieJar(
    val cookieManager: CookieManager,
    private val urlString: String,
) : CookieJar {

    // Serves the WebView cookies stored for the configured URL to requests for its site: its host
    // and the hosts beside it under the same registrable domain (the API hosts of the web app).
    override fun loadForRequest(url: HttpUrl): List<Cookie> {

        // If the configured URL is unparseable, no cookies are sent and the request still
        // proceeds.
        val parsed = urlString.toHttpUrlOrNull() ?: return emptyList()
        if ((url.topPrivateDomain() ?: url.host) != (parsed.topPrivateDomain() ?: parsed.host)) return emptyList()

        return cookieManager.getCookie(urlString)
            ?.takeIf { !it.isBlank() }
            ?.split(";")
            ?.mapNotNull {
                // The request URL is only used for the site check. Segments that Cookie.parse rejects are silently
                // dropped.
                Cookie.parse(
                    parsed,
                    it,
                )
            }
            ?: emptyList()
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cookies.forEach {
            val cookieName = it.name
            val cookieValue = it.value
            // Only name and value survive; expiry, path and flags are lost, and the domain becomes
            // the request host.
            val item = Cookie.Builder().run {
                domain(url.host)
                name(cookieName)
                value(cookieValue)
                build()
            }
            cookieManager.setCookie(url.host, item.toString())
        }
    }
}
