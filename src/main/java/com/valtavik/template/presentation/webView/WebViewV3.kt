/*
 * Extends the casino web view so that setupWebView ends by replacing the routing client with a
 * LobbyRedirectWebViewClient.
 */
package com.valtavik.template.presentation.webView

import android.content.Context
import android.util.AttributeSet

import app.webview5.LobbyRedirectCallback
import app.webview5.LobbyRedirectWebViewClient

class WebViewV3 : CasinoWebApp {

    var lobbyRedirectListener: LobbyRedirectCallback? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupWebView()
    }

    /**
     * The base constructor's call also dispatches here, so the lobby client is in place when
     * construction ends.
     */
    override fun setupWebView() {
        super.setupWebView()
        webViewClient = (LobbyRedirectWebViewClient(this))
    }
}
