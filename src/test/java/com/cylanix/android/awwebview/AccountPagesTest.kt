/*
 * Opens the login page through openAccountPage against an AccountServer. It checks the URL the web
 * view loaded, the end of the user agent and the renderMode cookie.
 */
package com.cylanix.android.awwebview

import android.webkit.CookieManager
import com.cylanix.android.awwebview.types.AWPage
import loopback.AccountServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountPagesTest {

    @Test
    fun loginPageOpensWithItsCookiesAndUserAgent() {
        AccountServer().use { server ->
            val config = accountConfig(server).copy(partialUserAgent = "CasinoApp/1.0")
            val webView = openAccountPage(config, AWPage.Login).pageView()

            assertEquals(server.url() + "/aw/login", shadowOf(webView).lastLoadedUrl)
            assertTrue(webView.settings.userAgentString.endsWith(" AWWebView-Android/2.0.0-nopx CasinoApp/1.0"))
            // Cookies are read for the .casino. domain, where the page's renderMode cookie is
            // expected.
            val cookies = CookieManager.getInstance().getCookie(".casino.")
            assertTrue(cookies, cookies.contains("renderMode=Webview"))
        }
    }
}
