/*
 * Checks what PXWebView.pxInit adds to a WebView under Robolectric. The client it installs still
 * passes onPageStarted on to the app's own client and sets the _pxwvm=1 cookie for the page's
 * host. The JavaScript interface it registers as "pxCaptcha" notifies PxSdk's observers on captcha
 * stage events. The @After method clears every observer so that none outlives the test.
 */
package com.evreren

import android.app.Application
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import app.crash2.PxSdk
import captcha.webview.CaptchaBridge
import com.evreren.msdk.PXWebView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Observer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CaptchaWebViewTest {

    @After
    fun forgetObservers() = PxSdk.getInstance().deleteObservers()

    @Test
    fun pageStartSyncsCookiesAndCaptchaStagesRefresh() {
        val app: Application = RuntimeEnvironment.getApplication()
        // PxSdk is given the application context before pxInit runs.
        PxSdk.getInstance().context = app
        val webView = WebView(app)
        var started = 0
        PXWebView.pxInit(webView, object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: android.graphics.Bitmap?) {
                started++
            }
        })

        // The shadow returns the client that pxInit set, and calling onPageStarted on it directly
        // stands in for a page load.
        shadowOf(webView).webViewClient.onPageStarted(webView, "https://www.shop.example/play", null)

        assertEquals(1, started)
        assertTrue(CookieManager.getInstance().getCookie("www.shop.example").contains("_pxwvm=1"))

        var refreshes = 0
        PxSdk.getInstance().addObserver(Observer { _, _ -> refreshes++ })
        val bridge = shadowOf(webView).getJavascriptInterface("pxCaptcha") as CaptchaBridge
        bridge.handleEvent("""{"captchaType":"pressHold","captchaStage":"captchaStart"}""")
        bridge.handleEvent("""{"captchaType":"pressHold","captchaStage":"captchaEnd"}""")
        // The start stage and the end stage each notify observers once, which gives 2.
        assertEquals(2, refreshes)
    }
}
