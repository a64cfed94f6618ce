package app.webview5

import com.valtavik.template.presentation.webView.CasinoWebApp

/** The web app whose page-loading listener hears RoutingWebViewClient's page events. */
class PageHost(@JvmField val owner: CasinoWebApp)
