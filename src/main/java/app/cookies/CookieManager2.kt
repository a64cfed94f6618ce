package app.cookies

import android.webkit.CookieManager
import app.casino.GameAnalytics

/**
 * The app's cookie store: name/value cookies per URL over the WebView cookie store, so the web
 * shells and the native screens see the same cookies.
 */
class CookieManager2(
    /** The monitoring logger the graph hands in (AppModule.provideAlraDorApi, ServiceFactory kind 1). */
    val gameAnalytics: GameAnalytics? = null
) {

    /** One name=value pair of the WebView store; [key] is the same as [name]. */
    data class Cookie(val name: String, val value: String) {
        val key: String
            get() = name
    }

    /** The WebView store; null where the device has no WebView. */
    val webViewCookieManager: CookieManager? = try {
        CookieManager.getInstance()
    } catch (e: Exception) {
        null
    }

    val cookieManager: CookieManager?
        get() = webViewCookieManager

    /** Writes name=value for [url]; [flush] writes the store to disk at once. */
    fun setCookie(url: String, name: String, value: String, flush: Boolean) {
        webViewCookieManager?.setCookie(url, "$name=$value")
        if (flush) {
            webViewCookieManager?.flush()
        }
    }

    /** Every cookie the store sends to [url], in the store's order. */
    fun getCookies(url: String): List<Cookie> {
        val header = webViewCookieManager?.getCookie(url) ?: return emptyList()
        return header.split(";").mapNotNull { part ->
            val pair = part.trim()
            val separator = pair.indexOf('=')
            if (separator <= 0) null else Cookie(pair.substring(0, separator), pair.substring(separator + 1))
        }
    }

    /** The name=value pairs of a Cookie header ("a=1; b=2"), in order; null gives none. */
    fun parse(header: String?): List<Cookie> {
        if (header == null) return emptyList()
        return header.split(";").mapNotNull { part ->
            val pair = part.trim()
            val separator = pair.indexOf('=')
            if (separator <= 0) null else Cookie(pair.substring(0, separator), pair.substring(separator + 1))
        }
    }

    /** The first cookie named [name] for [url], or null. */
    fun getCookie(url: String, name: String): Cookie? {
        return getCookies(url).firstOrNull { it.name == name }
    }
}
