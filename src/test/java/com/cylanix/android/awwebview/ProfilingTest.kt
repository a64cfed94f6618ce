/*
 * Checks the page's profiling request through the FD_AW_Wrapper bridge. With profiling on, a
 * system property aims the SolneDor server setting at a local FingerprintServer. The test waits
 * for the page to hear success and for the server to hold exactly one request with the configured
 * org id and session id. With tmxEnabled false, the page hears failure after one idle.
 */
package com.cylanix.android.awwebview

import com.cylanix.android.awwebview.bridges.AWFromJavascriptBridge
import com.cylanix.android.awwebview.types.AWPage
import com.lexisnexisrisk.threatmetrix.SolneDor
import loopback.AccountServer
import loopback.FingerprintServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfilingTest {

    @After
    fun tearDown() {
        // System properties outlive the test, so the server URL is removed before the next one.
        System.clearProperty(SolneDor.SERVER_SETTING)
    }

    // The page's profiling request goes to the fingerprint server with the configured org id, and
    // the page hears the server's answer.
    @Test
    fun profilingRequestedByThePageReportsTheFingerprintServersAnswer() {
        AccountServer().use { server ->
            FingerprintServer("org-id-placeholder").use { fingerprint ->
                System.setProperty(SolneDor.SERVER_SETTING, fingerprint.url())
                val webView = openAccountPage(accountConfig(server), AWPage.Login).pageView()
                val wrapper = shadowOf(webView).getJavascriptInterface("FD_AW_Wrapper") as AWFromJavascriptBridge

                wrapper.executeProfiling("s1")
                val deadline = System.currentTimeMillis() + 5_000
                // The answer arrives asynchronously, so the loop polls every 10 ms for up to 5 s
                // and idles the looper each time so the result script can run.
                while (shadowOf(webView).lastEvaluatedJavascript?.startsWith("FD_AW_Wrapper.solneDor") != true &&
                    System.currentTimeMillis() < deadline) {
                    Thread.sleep(10)
                    idle()
                }

                assertEquals("FD_AW_Wrapper.solneDorSuccess('s1');", shadowOf(webView).lastEvaluatedJavascript)
                // single() also fails if the server got more than one request.
                assertEquals("org-id-placeholder" to "s1", fingerprint.received().single().let { it["org_id"] to it["session_id"] })
            }
        }
    }

    @Test
    fun profilingTurnedOffInTheConfigFails() {
        AccountServer().use { server ->
            val webView = openAccountPage(accountConfig(server).copy(tmxEnabled = false), AWPage.Login).pageView()
            val wrapper = shadowOf(webView).getJavascriptInterface("FD_AW_Wrapper") as AWFromJavascriptBridge

            wrapper.executeProfiling("s2")
            idle()

            assertEquals("FD_AW_Wrapper.solneDorFailure('s2');", shadowOf(webView).lastEvaluatedJavascript)
        }
    }
}
