package app.webview5

import com.valtavik.template.presentation.webView.CasinoWebApp

/** The web app's page-loading listener: RoutingWebViewClient reads its owner, CasinoChromeClient reports progress. */
interface PageLoadingListener {
    fun onProgressChanged(webApp: CasinoWebApp, progress: Int)
}
