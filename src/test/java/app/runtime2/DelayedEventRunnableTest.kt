/*
 * A Robolectric test of DelayedEventRunnable's version check. A JDK HttpServer on a free loopback
 * port answers every path with one fixed JSON body. A ConfigService built by CasinoRetrofitWrapper
 * is pointed at that server, and the runnable reports its result through an UpdateListener. run()
 * is called directly on the test thread, and the assertions expect the listener to have been
 * called by the time run returns.
 */
package app.runtime2

import app.config.AppConfigProvider
import casino.network.CasinoRetrofitWrapper
import casino.network.ConfigService
import com.sun.net.httpserver.HttpServer
import com.valtavik.template.model.AppVersionInfo
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import update.UpdateAvailability
import update.UpdateListener

@RunWith(RobolectricTestRunner::class)
class DelayedEventRunnableTest {

    @Test
    fun minimumVersionAboveTheAppsAsksForAnImmediateUpdate() {
        val context = RuntimeEnvironment.getApplication()
        // Gives AppConfigProvider the application context before the check runs.
        AppConfigProvider.instance.setContext(context)
        // The minimum of 99.0.0 is set high so that it exceeds the app's version; that is what
        // leads to an immediate update.
        val body = """{"live":"99.1.0","minimum":"99.0.0","latestAPK":"https://casino.example/app.apk","message":"Update"}"""
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The exact body length is sent as Content-Length, and the use block closes the stream
            // after writing.
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        try {
            val service = CasinoRetrofitWrapper(context, "http://127.0.0.1:${server.address.port}/")
                .createService(ConfigService::class.java)
            var status: UpdateAvailability? = null
            var info: AppVersionInfo? = null
            DelayedEventRunnable(service, 17, context, UpdateListener { result, versionInfo ->
                status = result
                info = versionInfo
            }).run()
            assertEquals(UpdateAvailability.UPDATE_AVAILABLE_IMMEDIATE, status)
            // The body's "minimum" field arrives as minVersion.
            assertEquals("99.0.0", info?.minVersion)
        } finally {
            server.stop(0)
        }
    }
}
