package app.lorlario

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.bridge.MessageBridgeInterface
import app.bridge.NativeCapabilitiesInterface
import androidx.appcompat.app.AppCompatActivity
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * A LorlaRio page of the running app: what it posts goes through its message bridge to the app's
 * plugin registry, and the answers resolve its promises in its web view.
 */
class LorlaRioPage {
    private val webView: WebView =
        webViewIn(LorlaRio(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()))!!

    /** Posts [payload] to [topic]'s [method] as the page's script does, with a promise to answer. */
    fun post(topic: String, payload: String, method: String = "get") {
        (shadowOf(webView).getJavascriptInterface("LorlaRioAndroid") as MessageBridgeInterface)
            .onMessage(topic, method, payload, PROMISE)
        idle()
    }

    /** Whether the page's web view client keeps [url] from loading (a plugin blocked it). */
    fun blocks(url: String): Boolean {
        val blocked = shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, url)
        idle()
        return blocked
    }

    /** The script that resolved the page's promise with [json]. */
    fun resolved(json: String) = "lorlaRio.private.resolvePromise('$PROMISE', true, ${JSONObject.quote(json)})"

    /** The native capabilities the page is told of (`lorlaRio.getNativeCapabilities()`). */
    fun capabilities(): String = (shadowOf(webView).getJavascriptInterface("lorlaRio") as NativeCapabilitiesInterface).getNativeCapabilities()

    fun lastScript(): String? {
        idle()
        return shadowOf(webView).lastEvaluatedJavascript
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun webViewIn(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewIn(view.getChildAt(it)) }
        else -> null
    }

    private companion object {
        const val PROMISE = "p1"
    }
}
