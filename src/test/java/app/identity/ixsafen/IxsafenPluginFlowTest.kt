/*
 * Robolectric tests of the ixsafen ID-scan topic posted by a LorlaRio page. The first test drives
 * the whole chain: the page posts, the plugin starts the wrapper activity, the wrapper starts the
 * SDK activity, and the SDK's result goes back to the wrapper. The second test checks that an
 * unknown issuing country is answered without starting anything. In the first test, the SDK's API
 * service is pointed at a local DocumentApiServer before posting, and the camera is fed a frame.
 * The main looper is then pumped until the SDK activity finishes, and that activity's result is
 * handed back to the wrapper with receiveResult.
 */
package app.identity.ixsafen

import android.os.Looper
import app.lorlario.LorlaRioPage
import com.cylanix.core.libs.accountverification.ixsafen.IxsafenWrapperActivity
import com.ixsafen.android.sdk.capture.internal.api.IxsafenApiService
import com.ixsafen.android.sdk.capture.internal.camera.CameraCapture
import com.ixsafen.android.sdk.capture.ui.IxsafenActivity
import loopback.DocumentApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IxsafenPluginFlowTest {

    /**
     * A page's `ixsafen-idscan` request reaches the plugin the app registered at its start; the
     * plugin starts the wrapper, whose SDK result resolves the page's promise as JSON.
     */
    @Test
    fun pageRequestRunsTheWrapperAndGetsTheCapture() {
        val app = RuntimeEnvironment.getApplication()
        val api = DocumentApiServer()
        // Set before the post so that the SDK activity's calls reach the loopback server.
        IxsafenApiService.baseUrl = api.baseUrl()
        val page = LorlaRioPage()
        page.post("ixsafen-idscan", """{"sdkToken":"t","documentType":"DRIVING_LICENCE","countryCode":"us","faceCapture":"none"}""")
        val wrapperIntent = shadowOf(app).nextStartedActivity
        assertEquals(IxsafenWrapperActivity::class.java.name, wrapperIntent.component!!.className)
        // The payload's lowercase "none" arrives as "NONE" in the FaceCapture extra, so the plugin
        // maps the page's value before starting the wrapper.
        assertEquals("NONE", wrapperIntent.getStringExtra("FaceCapture"))

        val wrapper = Robolectric.buildActivity(IxsafenWrapperActivity::class.java, wrapperIntent).create().get()
        val sdkStart = shadowOf(wrapper).nextStartedActivityForResult
        // Gives the camera capture a one-byte frame before the SDK activity is created.
        CameraCapture.feed(byteArrayOf(1))
        val sdkActivity = Robolectric.buildActivity(IxsafenActivity::class.java, sdkStart.intent).create().get()
        // The SDK does not finish synchronously, so the loop sleeps and drains the main looper
        // every 10 ms until the activity finishes, giving up after 10 seconds. If the deadline
        // passes, the assertion below fails rather than the test hanging.
        val deadline = System.currentTimeMillis() + 10_000
        while (!sdkActivity.isFinishing && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Closed once the SDK activity is done; delivering the result needs no server.
        api.close()
        val sdk = shadowOf(sdkActivity)
        // The finished activity's result code and intent are handed to the wrapper by hand, and
        // the wrapper then resolves the page's promise.
        shadowOf(wrapper).receiveResult(sdkStart.intent, sdk.resultCode, sdk.resultIntent)

        // Only the document type is expected in the resolved JSON.
        assertEquals(page.resolved("{\"result\":{\"document\":\"DRIVING_LICENCE\"}}"), page.lastScript())
    }

    /** A country the SDK doesn't know is answered with the plugin's failure JSON; nothing starts. */
    @Test
    fun unknownIssuingCountryIsRefused() {
        val page = LorlaRioPage()
        page.post("ixsafen-idscan", """{"sdkToken":"t","documentType":"DRIVING_LICENCE","countryCode":"zz","faceCapture":"photo"}""")

        assertEquals(
            page.resolved("{\"failure\":{\"type\":\"INVALID_ISSUING_COUNTRY\",\"message\":\"Invalid Document Issuing Country\"}}"),
            page.lastScript()
        )
        // A null here means the refusal happened before any activity was started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
