/*
 * Forwards WebViewClient callbacks to a PageHandler. URL-loading decisions and history updates go
 * to the handler. Finished pages are reported. Load errors reach the config's onLoadError
 * callback. On each page start it evaluates the handler's bridge script first, then the plugin
 * scripts, then the app config's script.
 */
package app.lorlario

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class LorlaRioClient(private val lorlaRioClientHandler: PageHandler): WebViewClient() {
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // A null request or URL becomes an empty string. The handler's boolean decides whether the
        // WebView skips the load.
        val url = request?.url?.toString() ?: ""
        return lorlaRioClientHandler.handleUrlLoading(url)
    }

    /**
     * This older overload takes the same path as the request-based one.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        val url = url ?: ""
        return lorlaRioClientHandler.handleUrlLoading(url)
    }

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        if (view != null) {
            // After each history change, the handler receives the WebView's current back and
            // forward ability. This is skipped when the view is null.
            lorlaRioClientHandler.handleUpdateHistory(view.canGoBack(), view.canGoForward())
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        // inject the bridge
        with(lorlaRioClientHandler.helper()) {
            // The bridge script is evaluated before the scripts gathered below, and the page URL
            // is stored on the helper.
            view?.evaluateJavascript(bridgeScript, null)
            this.url = url
        }
        lorlaRioClientHandler.injectedJavascriptUseCase().run {
            if (view != null) {

                // Gather all scripts to inject
                val scripts = buildSet {
                    // From PluginRegistry
                    addAll(pluginRegistry.getPlugins().map { it.injectedJavascript })
                    // From App config
                    val appScript = configStore.config?.injectedJavascript
                    // The app script comes after the plugin scripts. Nulls are dropped and
                    // duplicate strings collapse into one. Example: two plugins with null scripts
                    // plus app script "x" inject only "x".
                    add(appScript)
                }.filterNotNull()

                // Final injection logic
                for (script in scripts) {
                    // The null callback discards each script's result.
                    view.evaluateJavascript(script, null)
                }
            }
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        lorlaRioClientHandler.handleOnPageFinished(url)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // Only main-frame errors are reported, so failed sub-resources are ignored.
        if (request == null || error == null || !request.isForMainFrame) return

        val errors = lorlaRioClientHandler.viewModel.webViewConfig?.onLoadError
        // A blank description is passed as an empty string.
        errors?.invoke(error.errorCode, error.description.toString().takeIf { it.isNotBlank() }.orEmpty())
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        // This older overload has no main-frame filter, and a null description becomes an empty
        // string.
        lorlaRioClientHandler.viewModel.webViewConfig?.onLoadError?.invoke(errorCode, description.orEmpty())
    }
}
