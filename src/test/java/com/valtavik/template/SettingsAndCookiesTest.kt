/*
 * Runs under Robolectric against the platform CookieManager. The first test checks that a stored
 * debugWebAppUrl overrides the default web app URL. It also checks that cookies pass both ways
 * between CasinoSettingsStore's cookie manager and WebViewCookieJar.
 */
package com.valtavik.template

import android.webkit.CookieManager
import app.casino.settings.CasinoSettingsStore
import app.cookies.CookieManager2
import app.layouts.WebViewCookieJar
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettingsAndCookiesTest {

    @Test
    fun debugUrlWinsAndCookiesRoundTripThroughTheJar() {
        val app = RuntimeEnvironment.getApplication()
        val store = CasinoSettingsStore(app, CookieManager2())
        // With no debug value stored, the default URL is returned.
        assertEquals("https://casino.example/", store.getWebAppUrl())
        // commit() writes synchronously, so the very next getWebAppUrl call reads the debug value.
        store.prefs.preferences.edit().putString("debugWebAppUrl", "http://127.0.0.1:8080/").commit()
        assertEquals("http://127.0.0.1:8080/", store.getWebAppUrl())

        val host = "http://127.0.0.1:8080/"
        // The test expects a cookie set through the store's manager to be visible to a jar built
        // on CookieManager.getInstance().
        store.casinoCookieManager.setCookie(host, "X-Region", "nj", true)
        val jar = WebViewCookieJar(CookieManager.getInstance(), host)
        assertEquals(listOf("X-Region=nj"), jar.loadForRequest(host.toHttpUrl()).map { "${it.name}=${it.value}" })

        val url = "http://127.0.0.1:8080/api/session".toHttpUrl()
        jar.saveFromResponse(url, listOf(Cookie.parse(url, "Session-ID=abc; Path=/")!!))
        // The cookie was saved for port 8080 but is read back at the host without a port, since
        // cookies are not scoped by port.
        assertEquals("abc", store.casinoCookieManager.getCookie("http://127.0.0.1/", "Session-ID")?.value)
    }

    // The jar hands the web app's cookies to requests for its own site (the web app and its API
    // host, as the maintenance screen's region request), and none to a request for another host.
    @Test
    fun jarServesTheSitesCookiesOnlyToItsSite() {
        val site = "https://casino.example/"
        CookieManager.getInstance().setCookie(site, "Session-ID=abc")
        val jar = WebViewCookieJar(CookieManager.getInstance(), site)

        assertEquals(listOf("Session-ID=abc"), jar.loadForRequest("https://api.casino.example/page-config".toHttpUrl()).map { "${it.name}=${it.value}" })
        assertEquals(emptyList<Cookie>(), jar.loadForRequest("https://images.other.example/logo.png".toHttpUrl()))
    }
}
