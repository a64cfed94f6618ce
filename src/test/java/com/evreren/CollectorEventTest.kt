/*
 * Sends one collector event through PxRequestClient to a local CollectorServer and checks both
 * sides. On the server side it checks the form fields and the first event received. On the client
 * side it checks the vid, sid and challenge fields parsed from the reply. Marking "uuid-1" as
 * challenged beforehand makes the reply carry a token, which must come back as the only challenge
 * field.
 */
package com.evreren

import android.app.Application
import android.os.Build
import app.device.DeviceInfo2
import app.device.FingerprintParams
import app.http.cache.SdkConfig
import app.net.PxRequestClient
import app.protocol.CollectorHost
import app.source.SourceProvider
import evreren.collector.CollectorServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CollectorEventTest {
    private val server = CollectorServer().start()

    @After
    fun stop() {
        CollectorHost.url = System.getProperty("evreren.collector.url")
        server.stop()
    }

    @Test
    fun firstEventCarriesDeviceAndAppliesTheAnswer() {
        CollectorHost.url = server.baseUrl()
        // With this uuid marked as challenged, the server issues one token, which is read back
        // from issuedTokens below.
        server.challenged.add("uuid-1")
        val config = SdkConfig().apply {
            appId = "PXtest"
            // custom_param1 in the config headers is expected to arrive as form field p1 with
            // value "c1".
            headers = hashMapOf("custom_param1" to "c1")
        }
        // The device mixes real Build values with fixed ones. The event's d object is checked
        // against Build.MODEL for PX320.
        val device = DeviceInfo2(
            "aid", 1080, 2400, "Carrier", true, null, 13, Build.VERSION.RELEASE, Build.VERSION.SDK_INT, "6.1",
            Build.MODEL, Build.DEVICE, Build.MANUFACTURER, Build.FINGERPRINT, Build.BOARD, Build.BOOTLOADER,
            Build.BRAND, Build.DISPLAY, Build.HARDWARE, Build.USER, true, true, true, false, true, false, true,
            null, "en_US", 1_700_000_000_000L, false, false,
        )

        val reply = runBlocking {
            PxRequestClient().sendCollectorEvent(
                config, "uuid-1", FingerprintParams("f1", "f2", "f3"), SourceProvider(device, null, null),
                null, null, null, null, null, null, null,
            )
        }

        val sent = server.requestsTo("/api/v1/collector/mobile").single()
        val form = sent.form()
        assertEquals("PXtest", form["appId"])
        assertEquals("c1", form["p1"])
        val event = sent.events().getJSONObject(0)
        assertEquals("PX315", event.getString("t"))
        assertEquals(Build.MODEL, event.getJSONObject("d").getString("PX320"))
        assertEquals("Android", event.getJSONObject("d").getString("PX322"))
        assertEquals(form["uuid"], "uuid-1")
        // vid "v1" and sid "s2" are the values this CollectorServer puts in its reply.
        assertEquals("v1", reply.vid)
        assertEquals("s2", reply.sid)
        assertEquals(1, reply.challengeFields.size)
        assertEquals(server.issuedTokens.single(), reply.challengeFields[0].value)
    }
}
