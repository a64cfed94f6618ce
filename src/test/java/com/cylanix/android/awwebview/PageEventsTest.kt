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
class PageEventsTest {

    @Test
    fun topUpCompleteSchemeUrlReachesTheHost() {
        AccountServer().use { server ->
            val callback = RecordingCallback()
            val webView = openAccountPage(accountConfig(server), AWPage.TopUpFunds, callback).pageView()

            val handled = shadowOf(webView).webViewClient
                .shouldOverrideUrlLoading(webView, "cylanix-webview://payments/top-up-complete?newBalance=12.5")

            assertTrue(handled)
            assertEquals(12.5, callback.topUp!!, 0.0)
        }
    }

    @Test
    fun closeNavigationHandsTheSessionFromCookiesToTheHostAndFinishes() {
        AccountServer().use { server ->
            val callback = RecordingCallback()
            val account = openAccountPage(accountConfig(server), AWPage.Login, callback)
            val webView = account.pageView()
            CookieManager.getInstance().setCookie(".casino.", "X-Auth-Token=auth-9")
            CookieManager.getInstance().setCookie(".casino.", "Session-ID=sid-9")

            assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "cylanix-webview://close"))

            assertEquals("auth-9", callback.closedWith?.id)
            assertEquals("sid-9", callback.closedWith?.sessionId)
            assertTrue(account.isFinishing)
        }
    }
}
