package app.webview5

import com.valtavik.template.presentation.webView.CasinoWebApp

/** The web app's callback slot (CasinoWebApp.setupWebView fills it with itself). */
class WebViewActivityCallback(val webView: CasinoWebApp)
