/*
 * Starts the SDK with the doctor flag against a local collector, with a doctor zip already in the
 * cache. It idles the main looper until the start callback fires. It then checks that the doctor
 * activity was launched and that the config check was recorded. After the test, the doctor
 * instance is cleared, the collector URL is restored from a system property and the server is
 * stopped.
 */
package com.evreren

import android.app.Application
import android.os.Looper
import app.doctor2.NetworkClient
import app.popup.DoctorSummary
import app.protocol.CollectorHost
import com.evreren.mobile_sdk.EvreRen
import com.evreren.mobile_sdk.EvreRenDelegate
import com.evreren.mobile_sdk.doctor_app.ui.PXDoctorActivity
import evreren.collector.CollectorServer
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DoctorStartTest {
    /**
     * Each test gets a new class instance, so each test starts its own server.
     */
    private val server = CollectorServer().start()

    @After
    fun stop() {
        NetworkClient.instance = null
        // Puts back the URL the build passes in, so tests that do not set it keep using that URL.
        CollectorHost.url = System.getProperty("evreren.collector.url")
        server.stop()
    }

    // EvreRen.start with the doctor check makes the doctor before the session starts: with its assets
    // in the cache, the doctor screen (PXDoctorActivity) opens, and the session's config check is
    // recorded in the doctor's summary.
    @Test
    fun startWithDoctorOpensTheDoctorScreenAndRecordsTheConfigCheck() {
        CollectorHost.url = server.baseUrl()
        val app = RuntimeEnvironment.getApplication()
        // The zip holds one entry of a single byte. It sits at the cache path the doctor's assets
        // are read from, so the doctor screen can open.
        val zip = File(app.cacheDir, "px/doctor_app_1.0.zip")
        zip.parentFile!!.mkdirs()
        ZipOutputStream(FileOutputStream(zip)).use { out ->
            out.putNextEntry(ZipEntry("native_test_success.png"))
            out.write(byteArrayOf(0))
            out.closeEntry()
        }
        val delegate = object : EvreRenDelegate {
            override fun evrerenRequestBlockedHandler(appId: String) {}
            override fun evrerenChallengeSolvedHandler(appId: String) {}
            override fun evrerenChallengeCancelledHandler(appId: String) {}
        }
        val started = CountDownLatch(1)

        EvreRen.start(app, "PXdoctor", delegate, true) { started.countDown() }
        val deadline = System.currentTimeMillis() + 20_000
        // The main looper runs posted work only when idled, so the loop waits in 20 ms slices and
        // idles it between them. It stops once the callback fires or after 20 s.
        while (!started.await(20, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
        }

        // A count of 0 shows the callback really fired, rather than the loop just running out of
        // time.
        assertEquals(0, started.count)
        val doctor = NetworkClient.instance!!
        // nextStartedActivity gives the intent the shadowed application recorded, so this checks
        // which screen start asked for.
        assertEquals(PXDoctorActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue((doctor.summary as DoctorSummary).configOK)
    }
}
