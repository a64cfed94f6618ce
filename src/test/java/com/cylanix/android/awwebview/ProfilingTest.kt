package com.cylanix.android.awwebview

import com.cylanix.android.awwebview.bridges.AWFromJavascriptBridge
import com.cylanix.android.awwebview.types.AWPage
import loopback.AccountServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfilingTest {

    @Test
    fun profilingRequestedByThePageReportsItsSession() {
        AccountServer().use { server ->
            val webView = openAccountPage(accountConfig(server), AWPage.Login).pageView()
            val wrapper = shadowOf(webView).getJavascriptInterface("FD_AW_Wrapper") as AWFromJavascriptBridge

            wrapper.executeProfiling("s1")
            idle()

            assertEquals("FD_AW_Wrapper.solneDorSuccess('s1');", shadowOf(webView).lastEvaluatedJavascript)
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
