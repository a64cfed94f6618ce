/*
 * Checks how the account page's web view reaches the host's IAWWebViewCallback. The tests cover
 * scheme URLs handed to the WebViewClient for top-up and close, the same top-up after the activity
 * is recreated, and an event logged through the FD_AW_Wrapper bridge. Each test opens a page with
 * a RecordingCallback and inspects what it stored.
 */
package com.cylanix.android.awwebview

import android.app.Activity
import android.webkit.CookieManager
import com.cylanix.android.awwebview.bridges.AWFromJavascriptBridge
import com.cylanix.android.awwebview.types.AWPage
import java.lang.ref.WeakReference
import loopback.AccountServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PageEventsTest {

    @Test
    fun topUpCompleteSchemeUrlReachesTheHost() {
        AccountServer().use { server ->
            val callback = RecordingCallback()
            val webView = openAccountPage(accountConfig(server), AWPage.TopUpFunds, callback).pageView()

            // Calling shouldOverrideUrlLoading directly plays the page navigating to the scheme
            // URL; true means the client handled it and the web view does not load it.
            val handled = shadowOf(webView).webViewClient
                .shouldOverrideUrlLoading(webView, "cylanix-webview://payments/top-up-complete?newBalance=12.5")

            assertTrue(handled)
            // The newBalance query value 12.5 becomes the double passed to topUpComplete.
            assertEquals(12.5, callback.topUp!!, 0.0)
        }
    }

    @Test
    fun closeNavigationHandsTheSessionFromCookiesToTheHostAndFinishes() {
        AccountServer().use { server ->
            val callback = RecordingCallback()
            val account = openAccountPage(accountConfig(server), AWPage.Login, callback)
            val webView = account.pageView()
            // Set after the page opened, so the session must be read from the cookie store when
            // close arrives.
            CookieManager.getInstance().setCookie(".casino.", "X-Auth-Token=auth-9")
            CookieManager.getInstance().setCookie(".casino.", "Session-ID=sid-9")

            assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "cylanix-webview://close"))

            // X-Auth-Token becomes the session's id and Session-ID becomes sessionId.
            assertEquals("auth-9", callback.closedWith?.id)
            assertEquals("sid-9", callback.closedWith?.sessionId)
            assertTrue(account.isFinishing)
        }
    }

    // A rotation recreates the account activity from the same intent; the page still reports to the host.
    @Test
    fun topUpReachesTheHostAfterTheActivityIsRecreated() {
        AccountServer().use { server ->
            val callback = RecordingCallback()
            val host = Robolectric.buildActivity(Activity::class.java).setup().get()
            AWWebViewActivityPresenter(WeakReference(host), accountConfig(server))
                .withPage(AWPage.TopUpFunds).withCallback(callback).present()
            // The controller is kept rather than the activity, so that recreate() can be called on
            // it.
            val account = Robolectric.buildActivity(AWWebViewActivity::class.java, shadowOf(host).nextStartedActivity).setup()
            idle()
            // Recreating builds a new activity and web view; the presenter is not used again, so
            // the callback must reach the new page some other way.
            val webView = account.recreate().get().pageView()
            idle()

            shadowOf(webView).webViewClient
                .shouldOverrideUrlLoading(webView, "cylanix-webview://payments/top-up-complete?newBalance=12.5")

            assertEquals(12.5, callback.topUp!!, 0.0)
        }
    }

    // The page logs an event whose data is plain text rather than a JSON object: the event still reaches the host.
    @Test
    fun eventWithPlainTextDataReachesTheHost() {
        AccountServer().use { server ->
            val callback = RecordingCallback()
            val webView = openAccountPage(accountConfig(server), AWPage.Login, callback).pageView()
            val wrapper = shadowOf(webView).getJavascriptInterface("FD_AW_Wrapper") as AWFromJavascriptBridge

            // Called on the bridge object directly, from the test thread, with no idle before the
            // check.
            wrapper.logEvent("deposit_started", "plain text", null)

            assertEquals("deposit_started", callback.events.last())
        }
    }
}
