/*
 * Runs the WebView's fullscreen mode for HTML5 video and similar content. When fullscreen starts,
 * it hides the host web view, attaches the supplied view to the window's decor FrameLayout at full
 * size, hides the system bars and posts a fullscreen=true message through the bridge. When
 * fullscreen ends, it reverses these steps. `customView` carries the current fullscreen view
 * between the show and hide calls. The client also grants protected-media requests and supplies
 * the video poster bitmap.
 */
package app.lorlario

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.Window
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.bridge.MessageBridgeInterface
import org.json.JSONObject

internal class CoreWebChromeClient (
    context: Context,
    private val webViewVisibilityHandler: WebViewVisibilityHandler,
    private val messageBridge: MessageBridgeInterface
) : WebChromeClient() {
    var customView: View? = null
    /**
     * The cast requires the constructing context to be an Activity, or construction throws
     * ClassCastException.
     */
    private val window: Window = (context as Activity).window
    /**
     * When this is null, every system-bar call below is skipped through the safe calls.
     */
    private val insetsController: WindowInsetsControllerCompat? = WindowCompat.getInsetsController(window, window.decorView)

    /**
     * Invoked when an HTML5 Video element requests a poster image.
     * Returns a 10x10 px placeholder bitmap.
     */
    override fun getDefaultVideoPoster(): Bitmap? {
        // A blank 10x10 ARGB_8888 bitmap replaces the WebView's default poster.
        return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
    }

    override fun onHideCustomView() {
        // The view is only hidden here and stays attached to the decor view. The next
        // onShowCustomView removes it.
        customView?.visibility = View.GONE
        (webViewVisibilityHandler as LorlaRio).visible = true
        insetsController?.show(
            WindowInsetsCompat.Type.systemBars()
        )

        messageBridge.onMessage("cylanix/core-webview/fullscreen", "POST", JSONObject()
            .put("fullscreen", false)
            .toString(), null)
    }

    // Permission request for DRM
    override fun onPermissionRequest(request: PermissionRequest) {
        // Check the requested resource
        val resources = request.resources
        // Only the protected-media resource is granted. Any other resource in the same request is
        // left out. If that resource is absent, the request is neither granted nor denied.
        if (resources.contains(PERMISSION_PROTECTED_MEDIA)) {
            request.grant(arrayOf(PERMISSION_PROTECTED_MEDIA))
        }
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        (webViewVisibilityHandler as LorlaRio).visible = false
        // Removes the previous fullscreen view before the new one is added, so repeated show calls
        // do not stack views in the decor.
        customView?.run { window.decorView.let { (it as FrameLayout).removeView(this@run) } }
        customView = view
        view.setBackgroundColor(Color.BLACK)
        customView?.let {
            it.visibility = View.VISIBLE
        }
        (window.decorView as FrameLayout).addView(customView, FrameLayout.LayoutParams(-1, -1))

        insetsController?.apply {
            // With this behaviour, a swipe brings the hidden bars back for a short time only.
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.systemBars())
        }



        // Sends the body {"fullscreen":true} on the same route that onHideCustomView uses for
        // false.
        messageBridge.onMessage("cylanix/core-webview/fullscreen", "POST", JSONObject()
            .put("fullscreen", true)
            .toString(), null)
    }

    companion object {
        private const val PERMISSION_PROTECTED_MEDIA = "android.webkit.resource.PROTECTED_MEDIA_ID"
    }
}
