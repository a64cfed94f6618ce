/*
 * Intercepts WebView navigations to the configured casino web app URL. Instead of loading that
 * URL, it clears the host activity's fragment back stack and shows a freshly created home web
 * fragment. Any other URL is first reported to the host as a CancelState, and the load decision is
 * then left to RoutingWebViewClient. Both shouldOverrideUrlLoading overloads follow the same
 * logic, so changes must be made in both.
 */
package app.webview5

import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.navigation.CancelState
import com.valtavik.template.presentation.MainActivityV33
import com.valtavik.template.presentation.webView.WebViewV3

internal class LobbyRedirectWebViewClient constructor(private val webView: WebViewV3) : RoutingWebViewClient(webView) {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // This returns true, blocking the load, even when the host is missing or is not a
        // MainActivityV33 and nothing is shown.
        return if (isLobbyUrl(request?.url?.toString())) {
            ((webView.lobbyRedirectListener as WebPageListener?)?.fragment?.host as MainActivityV33?)?.run {
                supportFragmentManager.apply {
                    // popBackStack is called once per entry present now; the pops are asynchronous
                    // and run after this call.
                    repeat(backStackEntryCount) {
                        popBackStack()
                    }
                }

                showHomeFragment(lobbyView.createWebFragment())
            }
            true
        } else {
            (webView.lobbyRedirectListener as WebPageListener?)?.run {
                val url = request?.url?.toString()
                fragment.host?.run {
                    handleLobbyAction(CancelState(url))
                }
            }
            // Here the superclass decides whether the load proceeds.
            super.shouldOverrideUrlLoading(view, request)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return if (isLobbyUrl(url)) {
            ((webView.lobbyRedirectListener as WebPageListener?)?.fragment?.host as MainActivityV33?)?.run {
                supportFragmentManager.apply {
                    repeat(backStackEntryCount) {
                        popBackStack()
                    }
                }

                showHomeFragment(lobbyView.createWebFragment())
            }
            true
        } else {
            (webView.lobbyRedirectListener as WebPageListener?)?.fragment?.host?.run {
                handleLobbyAction(CancelState(url))
            }
            super.shouldOverrideUrlLoading(view, url)
        }
    }

    private fun isLobbyUrl(url: String?): Boolean {
        val casinoUrl = webView.casinoConfig.getWebAppUrl()
        return if (url == casinoUrl) {
            true
        } else {
            casinoUrl == url?.let {
                val end = it.indexOf("/", it.indexOf("://") + 3)
                it.substring(startIndex = 0, if (end >= 0) end else it.length)
            }
        }
    }
}
