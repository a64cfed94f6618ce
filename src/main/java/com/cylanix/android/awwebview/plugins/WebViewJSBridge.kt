package com.cylanix.android.awwebview.plugins

import com.cylanix.android.awwebview.IAWWebView

/**
 * What a registered plugin may do with the account web view that it is exposed to.
 */
class WebViewJSBridge(private val webView: IAWWebView) {
    fun executeJavascript(script: String) {
        webView.executeJavascript(script)
    }

    fun navigateToUrl(url: String) {
        webView.navigateToUrl(url)
    }
}
