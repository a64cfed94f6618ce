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
        assertEquals("https://casino.example/", store.getWebAppUrl())
        store.prefs.preferences.edit().putString("debugWebAppUrl", "http://127.0.0.1:8080/").commit()
        assertEquals("http://127.0.0.1:8080/", store.getWebAppUrl())

        val host = "http://127.0.0.1:8080/"
        store.casinoCookieManager.setCookie(host, "X-Region", "nj", true)
        val jar = WebViewCookieJar(CookieManager.getInstance(), host)
        assertEquals(listOf("X-Region=nj"), jar.loadForRequest(host.toHttpUrl()).map { "${it.name}=${it.value}" })

        val url = "http://127.0.0.1:8080/api/session".toHttpUrl()
        jar.saveFromResponse(url, listOf(Cookie.parse(url, "Session-ID=abc; Path=/")!!))
        assertEquals("abc", store.casinoCookieManager.getCookie("http://127.0.0.1/", "Session-ID")?.value)
    }
}
