/*
 * Handles WebView chrome events for the casino web app: full-screen video, page progress and
 * requests to open new windows. onShowCustomView and onHideCustomView form a pair that share the
 * customView and customViewCallback stored on the app. Showing adds the view over the whole decor
 * view, keeps the screen on and hides the system bars, and hiding undoes each of those steps.
 * onCreateWindow never opens a second window; instead it reads the link's URL and routes it.
 */
package app.webview5

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Message
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.valtavik.template.presentation.webView.CasinoWebApp
import com.mohegan.casino.R

class CasinoChromeClient(val app: CasinoWebApp) : WebChromeClient() {

    /*              region PUBLIC METHODS           */
    override fun getDefaultVideoPoster(): Bitmap {
        // A blank 10 by 10 bitmap is returned as the poster shown before a video starts.
        return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
    }

    override fun onHideCustomView() {
        app.run {
            val activity = context as Activity
            val decorView = activity.window.decorView as FrameLayout
            decorView.removeView(customView)

            // Setting customView to null also stops the delayed bar-hiding task from
            // onShowCustomView, which checks customView again when it runs.
            customView = null
            customViewCallback?.onCustomViewHidden()
            customViewCallback = null
            val winParams = activity.window.attributes
            winParams.flags = winParams.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON.inv()
            activity.window.attributes = winParams
            WindowInsetsControllerCompat(activity.window, activity.window.decorView).apply {
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                show(WindowInsetsCompat.Type.systemBars())
            }

            // Let the system choose the orientation again
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        app.run {
            val activity = context as Activity
            customView = view
            customViewCallback = callback
            val decorView = activity.window.decorView as FrameLayout
            decorView.addView(
                customView,
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            )

            val winParams = activity.window.attributes
            winParams.flags = winParams.flags or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            activity.window.attributes = winParams

            // The bars are hidden 300 ms later through the view's handler, so nothing runs if the
            // view has no handler yet. customView is read again inside the task because the view
            // may have been hidden during the delay.
            customView?.handler?.postDelayed({
                customView?.let {
                    WindowInsetsControllerCompat(activity.window, it).apply {
                        hide(WindowInsetsCompat.Type.statusBars())
                        hide(WindowInsetsCompat.Type.navigationBars())
                        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_DEFAULT
                    }
                }
            }, 300)
        }
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        app.run {
            // Inside run, this is the CasinoWebApp, so the listener receives the app rather than
            // the WebView argument.
            mPageLoadingListener
                ?.onProgressChanged(this, newProgress)
        }
    }

    override fun onCreateWindow(
        webView: WebView?,
        dialog: Boolean,
        userGesture: Boolean,
        resultMsg: Message
    ): Boolean {
        return app.run {
            val urlMessage = webView?.handler?.obtainMessage()
            var urlAddress: String? = null

            // requestFocusNodeHref puts the focused link's URL into the message data under the key
            // url. Without a link, urlAddress stays null and the false result tells the WebView no
            // window was made.
            webView?.requestFocusNodeHref(urlMessage)
            urlMessage?.data?.let { urlAddress = it.getString("url") }

            if (urlAddress == null) {
                return@run false
            }

            // The returns inside let exit onCreateWindow itself, because let and run are inline.
            // Order matters: a listed external URL wins only on a user gesture, then account URLs
            // are checked when the SDK is enabled, then mailto. Anything else goes to the app's
            // loadUrl, and resultMsg is never sent.
            urlAddress?.let { url ->
                if (userGesture
                    && app.context.resources.getStringArray(R.array.external_urls)
                        .contains(url)
                ) {
                    app.casinoLinkManager.openUrl(url)
                    return true
                }

                if (casinoConfig.isAwSdkEnabled() && handleAccountUrl(url)) return true

                if (url.startsWith("mailto:")) {
                    // Everything after mailto: becomes the single recipient of a plain-text send
                    // intent.
                    val addressList = arrayOf(url.removePrefix("mailto:"))
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_EMAIL, addressList)
                    app.context.startActivity(intent)
                    return true
                }

                loadUrl(url)
            }

            return true
        }
    }
    /*              endregion PUBLIC METHODS        */

}
