/*
 * Checks that an OkHttp client with UserAgentInterceptor added sends a user agent built from the
 * app's version name. The version is set through Robolectric's package manager shadow, one call
 * goes to a local CollectorServer, and the test compares the header that the server recorded.
 */
package com.evreren

import android.app.Application
import app.network2.UserAgentInterceptor
import evreren.collector.CollectorServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserAgentInterceptorTest {
    private val server = CollectorServer().start()

    @After
    fun stop() = server.stop()

    @Test
    fun requestCarriesAppUserAgent() {
        val app: Application = RuntimeEnvironment.getApplication()
        // The version written here is the one expected in the header at the end, so change both
        // together.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.8.0"
        val client = OkHttpClient.Builder().addInterceptor(UserAgentInterceptor(app)).build()

        client.newCall(Request.Builder().url(server.baseUrl() + "/api/v1/mobile").build()).execute().close()

        assertEquals("SampleApp-Android/1.8.0", server.requests.single().headers["user-agent"])
    }
}
