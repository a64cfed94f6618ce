/*
 * Builds the time service through CasinoRetrofitWrapper against a local server and checks both
 * sides of one call. On the response side, the JSON body is parsed into a JSON object. On the
 * request side, the test checks the user agent and the query. The user agent carries the installed
 * package's versionName, which the test sets before the service is created.
 */
package lobby

import casino.network.CasinoRetrofitWrapper
import casino.network.TimeService
import loopback.LobbyCmsServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CasinoServicesTest {

    @Test
    fun timeServiceSendsTheAppUserAgentAndParsesTheBody() {
        LobbyCmsServer().use { server ->
            server.route("/current-time/", """{"dateTime":"2026-12-17T00:00:00"}""")
            val app = RuntimeEnvironment.getApplication()
            // The manifest has no versionName; the installed package gets one here.
            shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.8.0"

            // execute() runs the call synchronously on the test thread, so the server has recorded
            // the request by the time it returns.
            val response = CasinoRetrofitWrapper(app, server.url()).createService(TimeService::class.java)
                .fetchCurrentTime("America/New_York").execute()

            assertEquals("2026-12-17T00:00:00", response.body()!!.get("dateTime").asString)
            val request = server.received().single()
            assertEquals("Acme-Casino-Android/1.8.0", request.userAgent)
            // The slash in the time zone reaches the server percent-encoded as %2F.
            assertEquals("timezone=America%2FNew_York", request.query)
        }
    }
}
