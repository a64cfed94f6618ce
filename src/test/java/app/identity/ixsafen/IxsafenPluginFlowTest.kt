package app.identity.ixsafen

import com.cylanix.core.libs.accountverification.ixsafen.IxsafenWrapperActivity
import com.ixsafen.android.sdk.capture.internal.camera.CameraCapture
import com.ixsafen.android.sdk.capture.ui.IxsafenActivity
import com.ixsafen.android.sdk.capture.utils.CountryCode
import android.os.Looper
import com.ixsafen.android.sdk.capture.internal.api.IxsafenApiService
import loopback.DocumentApiServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IxsafenPluginFlowTest {

    /** The plugin's launch use case starts the wrapper, whose SDK result reaches the plugin's callback as JSON. */
    @Test
    fun wrapperHandsTheCaptureToTheForwarder() {
        val app = RuntimeEnvironment.getApplication()
        val api = DocumentApiServer()
        IxsafenApiService.baseUrl = api.baseUrl()
        val results = mutableListOf<String>()
        IxsafenResultForwarder.resultCallback = { results += it.value }
        LaunchIxsafenFlowUseCase(app, "t", DocumentKind.DRIVING_LICENCE, CountryCode.US, CaptureMode.NONE)
        val wrapperIntent = shadowOf(app).nextStartedActivity
        assertEquals(IxsafenWrapperActivity::class.java.name, wrapperIntent.component!!.className)
        assertEquals("NONE", wrapperIntent.getStringExtra("FaceCapture"))

        val wrapper = Robolectric.buildActivity(IxsafenWrapperActivity::class.java, wrapperIntent).create().get()
        val sdkStart = shadowOf(wrapper).nextStartedActivityForResult
        CameraCapture.feed(byteArrayOf(1))
        val sdkActivity = Robolectric.buildActivity(IxsafenActivity::class.java, sdkStart.intent).create().get()
        val deadline = System.currentTimeMillis() + 10_000
        while (!sdkActivity.isFinishing && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        api.close()
        val sdk = shadowOf(sdkActivity)
        shadowOf(wrapper).receiveResult(sdkStart.intent, sdk.resultCode, sdk.resultIntent)

        assertEquals(listOf("{\"result\":{\"document\":\"DRIVING_LICENCE\"}}"), results)
    }
}
