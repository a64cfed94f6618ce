package app.identity

import android.content.Intent
import com.cylanix.android.awonfido.AWIxsafenActivity
import com.cylanix.android.awwebview.IAWWebView
import com.cylanix.android.awwebview.IConfigProvider
import com.cylanix.android.awwebview.idscan.AWIxsafenUseCase
import com.cylanix.android.awwebview.types.AWWebViewConfig
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.internal.camera.CameraCapture
import com.ixsafen.android.sdk.capture.ui.IxsafenActivity
import com.ixsafen.android.sdk.capture.ui.options.FlowAction
import com.ixsafen.android.sdk.capture.utils.CountryCode
import com.ixsafen.android.sdk.capture.internal.api.IxsafenApiService
import android.os.Looper
import java.lang.ref.WeakReference
import loopback.DocumentApiServer
import org.junit.After
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IdScanTest {
    private val scripts = mutableListOf<String>()
    private val started = mutableListOf<Intent>()

    /** The account web view as the use case sees it: records the page scripts and the activities it is asked to start. */
    private val webView = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(IAWWebView::class.java)
    ) { _, method, args ->
        when (method.name) {
            "executeJavascript" -> scripts += args[0] as String
            "requestStartActivity" -> started += args[0] as Intent
        }
        null
    } as IAWWebView

    private val api = DocumentApiServer().also { IxsafenApiService.baseUrl = it.baseUrl() }

    @After
    fun stopApi() = api.close()

    private val configProvider = object : IConfigProvider {
        override fun getConfig(): AWWebViewConfig? = null
        override fun setConfig(config: AWWebViewConfig?) {}
    }

    /** The page's launchIdScan through the use case and launcher to the SDK's activity, whose result goes back to the page. */
    private fun scan(token: String): AWIxsafenActivity {
        val useCase = AWIxsafenUseCase(
            RuntimeEnvironment.getApplication(), WeakReference(webView), IxsafenLauncher(),
            DocumentTypeParser(), FaceCaptureTypeParser(), IssuingCountryParser(), configProvider
        )
        useCase.launchIdScan(token, "DRIVING_LICENCE", "photo", "us")
        val wrapper = Robolectric.buildActivity(AWIxsafenActivity::class.java, started.single()).create().get()
        val sdkStart = shadowOf(wrapper).nextStartedActivityForResult
        assertEquals(1989, sdkStart.requestCode)
        val steps = (sdkStart.intent.getSerializableExtra(IxsafenActivity.CONFIG) as IxsafenConfig).flowSteps!!
        assertEquals(
            listOf(Triple(FlowAction.CAPTURE_DOCUMENT, DocumentType.DRIVING_LICENCE, CountryCode.US),
                Triple(FlowAction.CAPTURE_FACE_PHOTO, null, null)),
            steps.map { Triple(it.action, it.documentType, it.countryCode) }
        )
        repeat(2) { CameraCapture.feed(byteArrayOf(it.toByte())) }
        val sdkActivity = Robolectric.buildActivity(IxsafenActivity::class.java, sdkStart.intent).create().get()
        // The uploads run on a worker thread that sets the result back on the main thread.
        val deadline = System.currentTimeMillis() + 10_000
        while (!sdkActivity.isFinishing && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val sdk = shadowOf(sdkActivity)
        shadowOf(wrapper).receiveResult(sdkStart.intent, sdk.resultCode, sdk.resultIntent)
        return wrapper
    }

    @Test
    fun licenceCaptureReportsSuccessToThePage() {
        val wrapper = scan("t")
        assertEquals(listOf("/v3/documents", "/v3/live_photos"), api.uploads().map { it.path })
        assertEquals(listOf("FD_AW_Wrapper.idScanSuccess({\"result\":{\"document\":\"DRIVING_LICENCE\"}})"), scripts)
        assertTrue(wrapper.isFinishing)
    }

    @Test
    fun expiredTokenReportsInvalidToken() {
        api.expire("old")
        scan("old")
        assertEquals(listOf("FD_AW_Wrapper.idScanFailed({\"failure\":{\"type\":\"INVALID_TOKEN\",\"message\":\"SDK Token Expired\"}})"), scripts)
    }
}
