/*
 * Checks the FD_AW_Prove bridge on the ProvePrefill page. provePrefill makes a request to the
 * /kyc/pre-fill endpoint of the AccountServer. The answer comes back into the page as
 * onSuccessPrefillData or, on a server error, as onErrorPrefillData.
 */
package com.cylanix.android.awwebview

import android.webkit.CookieManager
import com.cylanix.android.awwebview.bridges.ProveJavascriptBridge
import com.cylanix.android.awwebview.types.AWPage
import loopback.AccountServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProvePrefillTest {

    @Test
    fun prefillDataFromTheServerReachesThePage() {
        AccountServer().use { server ->
            val webView = openAccountPage(accountConfig(server), AWPage.ProvePrefill).pageView()
            // Set after the page opened; the request must still carry it, as the x-auth-token
            // header checked below.
            CookieManager.getInstance().setCookie(".casino.", "X-Auth-Token=auth-1")
            val prove = shadowOf(webView).getJavascriptInterface("FD_AW_Prove") as ProveJavascriptBridge

            prove.provePrefill("123456789")
            idle()

            val script = shadowOf(webView).lastEvaluatedJavascript
            // Lovelace is in the server's prefill answer, so finding it shows the response body
            // reached the page.
            assertTrue(script, script.startsWith("FD_AW_Prove.onSuccessPrefillData(") && script.contains("Lovelace"))
            // The last request to the prefill path is the one this call made.
            val prefill = server.received().last { it.path == "/kyc/pre-fill" }
            assertEquals("auth-1", prefill.headers["x-auth-token"])
            assertTrue(prefill.body, prefill.body.contains("\"mobileNumber\":\"5550100\""))
        }
    }

    @Test
    fun prefillServerErrorReachesThePageAsAnError() {
        AccountServer().use { server ->
            server.prefillStatus = 500
            val webView = openAccountPage(accountConfig(server), AWPage.ProvePrefill).pageView()
            val prove = shadowOf(webView).getJavascriptInterface("FD_AW_Prove") as ProveJavascriptBridge

            prove.provePrefill("123456789")
            idle()

            assertTrue(shadowOf(webView).lastEvaluatedJavascript.startsWith("FD_AW_Prove.onErrorPrefillData("))
        }
    }
}
