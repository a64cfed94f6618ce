/*
 * Runs the identity-document scan from the account web page to the capture SDK and back under
 * Robolectric. A loopback DocumentApiServer serves as the document API and an AccountServer serves
 * the account pages. The scan helper calls launchIdScan on the page's JavaScript bridge and starts
 * the wrapper from the intent the page recorded. It checks the SDK's flow steps, feeds camera
 * frames, waits for the SDK activity to finish and hands its result back to the wrapper. The tests
 * then compare upload paths and the page's last script.
 */
package app.identity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.cylanix.android.awonfido.AWIxsafenActivity
import com.cylanix.android.awwebview.AWWebViewActivity
import com.cylanix.android.awwebview.AWWebViewActivityPresenter
import com.cylanix.android.awwebview.accountConfig
import com.cylanix.android.awwebview.bridges.AWFromJavascriptBridge
import com.cylanix.android.awwebview.idle
import com.cylanix.android.awwebview.pageView
import com.cylanix.android.awwebview.types.AWPage
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.internal.api.IxsafenApiService
import com.ixsafen.android.sdk.capture.internal.camera.CameraCapture
import com.ixsafen.android.sdk.capture.ui.IxsafenActivity
import com.ixsafen.android.sdk.capture.ui.options.FlowAction
import com.ixsafen.android.sdk.capture.utils.CountryCode
import loopback.AccountServer
import loopback.DocumentApiServer
import java.lang.ref.WeakReference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IdScanTest {
    /**
     * JUnit builds a new instance for each test, so each test gets fresh servers, and the SDK's
     * static base URL is repointed before scan runs.
     */
    private val api = DocumentApiServer().also { IxsafenApiService.baseUrl = it.baseUrl() }
    private val account = AccountServer()

    @After
    fun stopServers() {
        api.close()
        account.close()
    }

    /**
     * The account activity of the app, recording the children it is asked to start: its
     * requestStartActivity calls startActivityIfNeeded, which Robolectric does not record.
     */
    class RecordingAccountActivity : AWWebViewActivity() {
        val children = mutableListOf<Intent>()

        /**
         * Returning true tells the caller the child was started.
         */
        override fun startActivityIfNeeded(intent: Intent, requestCode: Int): Boolean {
            children += intent
            return true
        }
    }

    /**
     * The account page's launchIdScan, as the running app's account web view takes it (its own graph
     * builds the use case), through the launcher to the SDK's activity, whose result goes back to
     * the page. Returns the page's last script and the wrapper activity.
     */
    private fun scan(token: String): Pair<String?, AWIxsafenActivity> {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        AWWebViewActivityPresenter(WeakReference(host), accountConfig(account)).withPage(AWPage.Login).present()
        // The account page is built from the intent the presenter's present() started from the
        // host.
        val page = Robolectric.buildActivity(RecordingAccountActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        idle()
        val bridge = shadowOf(page.pageView()).getJavascriptInterface("FD_AW_Wrapper") as AWFromJavascriptBridge
        bridge.launchIdScan(token, "DRIVING_LICENCE", "photo", "us")
        // single() fails the test unless the page asked for exactly one child.
        val wrapper = Robolectric.buildActivity(AWIxsafenActivity::class.java, page.children.single()).create().get()
        val sdkStart = shadowOf(wrapper).nextStartedActivityForResult
        assertEquals(1989, sdkStart.requestCode)
        val steps = (sdkStart.intent.getSerializableExtra(IxsafenActivity.CONFIG) as IxsafenConfig).flowSteps!!
        assertEquals(
            listOf(Triple(FlowAction.CAPTURE_DOCUMENT, DocumentType.DRIVING_LICENCE, CountryCode.US),
                Triple(FlowAction.CAPTURE_FACE_PHOTO, null, null)),
            steps.map { Triple(it.action, it.documentType, it.countryCode) }
        )
        // The frames are queued before the SDK activity is created; each is one byte, 0 then 1.
        repeat(2) { CameraCapture.feed(byteArrayOf(it.toByte())) }
        val sdkActivity = Robolectric.buildActivity(IxsafenActivity::class.java, sdkStart.intent).create().get()
        // The uploads run on a worker thread that sets the result back on the main thread.
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 10 ms, draining the main looper each time so the posted result is applied,
        // and gives up after 10 seconds.
        while (!sdkActivity.isFinishing && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val sdk = shadowOf(sdkActivity)
        // Delivers the SDK's result code and intent to the wrapper as if the SDK activity had
        // returned.
        shadowOf(wrapper).receiveResult(sdkStart.intent, sdk.resultCode, sdk.resultIntent)
        idle()
        // The page's last evaluated script is what the wrapper reported back.
        return shadowOf(page.pageView()).lastEvaluatedJavascript to wrapper
    }

    @Test
    fun licenceCaptureReportsSuccessToThePage() {
        val (script, wrapper) = scan("t")
        // The document upload must come before the live-photo upload.
        assertEquals(listOf("/v3/documents", "/v3/live_photos"), api.uploads().map { it.path })
        assertEquals("FD_AW_Wrapper.idScanSuccess({\"result\":{\"document\":\"DRIVING_LICENCE\"}})", script)
        assertTrue(wrapper.isFinishing)
    }

    @Test
    fun expiredTokenReportsInvalidToken() {
        // The token is expired before the scan starts, so its first use is refused.
        api.expire("old")
        val (script, _) = scan("old")
        assertEquals("FD_AW_Wrapper.idScanFailed({\"failure\":{\"type\":\"INVALID_TOKEN\",\"message\":\"SDK Token Expired\"}})", script)
    }
}
