/*
 * Checks XpointClientKeyFetcher against a local GeolocationApiServer. A Retrofit client built on
 * the server's baseUrl and the full Gson instance feeds GeolocationRetrofitWrapper, and a config
 * for the loopback environment asks for the key. The first fetch returns the server's key. After
 * clearXpClientKey, with the server set to fail, the fetcher returns the fixed stage key.
 */
package com.cylanix.android.awgeolocation

import android.app.Application
import com.cylanix.android.awgeolocation.api.AppDomain
import com.cylanix.android.awgeolocation.api.Country
import com.cylanix.android.awgeolocation.api.Environment
import com.cylanix.android.awgeolocation.config.GeolocationConfig
import com.cylanix.android.awgeolocation.retrofit.GeolocationRetrofitWrapper
import com.cylanix.android.awgeolocation.retrofit.GsonProvider
import com.cylanix.android.awgeolocation.store.ICallbackStore
import com.cylanix.android.awgeolocation.xpoint.XpointClientKeyFetcher
import geolocationapi.GeolocationApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class XpointKeyFetchTest {
    private val server = GeolocationApiServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun keyComesFromTheApiAndFallsBackToTheStageKeyOnAServerError() {
        val retrofit = Retrofit.Builder()
            .baseUrl(server.baseUrl())
            .addConverterFactory(GsonConverterFactory.create(GsonProvider.fullGsonInstance))
            .build()
        // A callback store that holds no callback and ignores any callback it is given.
        val callbacks = object : ICallbackStore {
            override val callback: IAWWrappedGeolocationCallback? = null
            override fun setCallback(callback: IAWGeolocationCallback) {}
        }
        val fetcher = XpointClientKeyFetcher(GeolocationRetrofitWrapper(retrofit), callbacks)
        val config = GeolocationConfig("client-token", Environment.Loopback(server.baseUrl()), Country.US, AppDomain.Casino("NJ"))

        assertEquals(server.xpointKey(), fetcher.getXpClientKey(config))

        // The key is cleared and then the server is made to fail, so the second call takes the
        // error path.
        fetcher.clearXpClientKey()
        server.failXpointKey(true)
        assertEquals("<XPOINT_STAGE_CLIENT_KEY>", fetcher.getXpClientKey(config))
    }
}
