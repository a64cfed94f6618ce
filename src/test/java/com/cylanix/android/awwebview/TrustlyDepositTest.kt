/*
 * Follows a lightbox deposit from the deposit page and back. The page's launch URL, with base64
 * JSON data and a callback path, makes the web view ask its navigation callback to start
 * LightboxActivity. The test captures that intent, checks its establish data, starts the activity
 * and feeds it a return URL with a transaction id. It then checks that the deposit page loads the
 * callback path on the account server and that the lightbox finishes.
 */
package com.cylanix.android.awwebview

import android.content.Intent
import com.cylanix.android.awwebview.trustly.LightboxActivity
import com.cylanix.android.awwebview.types.AWPage
import com.paywithmybank.android.sdk.views.PayWithMyBankView
import java.util.Base64
import loopback.AccountServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TrustlyDepositTest {

    @Test
    fun lightboxResultGoesBackToTheDepositPage() {
        AccountServer().use { server ->
            val account = openAccountPage(accountConfig(server, callbackUrl = "casinoapp://wallet"), AWPage.Deposit)
            val webView = account.pageView()
            // Robolectric does not record startActivityIfNeeded: keep what the web view asks its host to start.
            val awWebView = account.findViewById<AWWebView>(R.id.aw_webview)
            val host = awWebView.navigationCallback!!
            val started = mutableListOf<Intent>()
            // Every other navigation call goes to the original callback; only requestStartActivity
            // is intercepted.
            awWebView.navigationCallback = object : IAWWebVewNavigationCallback by host {
                override fun requestStartActivity(intent: Intent) {
                    started += intent
                }
            }
            // Base64 of the JSON object with accessId A1, passed as the data query parameter.
            val data = Base64.getEncoder().encodeToString("{\"accessId\":\"A1\"}".toByteArray())

            shadowOf(webView).webViewClient.shouldOverrideUrlLoading(
                webView, "cylanix-webview://payments/launch-trustly-lightbox?data=$data&callbackPath=deposit%2Fdone"
            )
            val lightboxIntent = started.single()
            assertEquals(LightboxActivity::class.java.name, lightboxIntent.component?.className)
            @Suppress("UNCHECKED_CAST")
            val establish = lightboxIntent.getSerializableExtra("ESTABLISH_DATA") as Map<String, String>
            assertEquals("sandbox", establish["env"])
            assertEquals("casinoapp://wallet/wallet/deposit/trustly-callback", establish["metadata.urlScheme"])

            val lightbox = Robolectric.buildActivity(LightboxActivity::class.java, lightboxIntent).setup().get()
            val view = lightbox.findViewById<PayWithMyBankView>(R.id.lightBoxWidget)
            // A return URL carrying transactionId T1 ends the lightbox flow; the idle lets the
            // result reach the deposit page.
            shadowOf(view.b).webViewClient.shouldOverrideUrlLoading(view.b, view.g + "?transactionId=T1")
            idle()

            val back = shadowOf(webView).lastLoadedUrl
            // The encoded callbackPath deposit%2Fdone arrives as /deposit/done on the server URL,
            // with success=true and result data.
            assertTrue(back, back.startsWith(server.url() + "/deposit/done?success=true&data="))
            assertTrue(lightbox.isFinishing)
        }
    }
}
