package app.lorlario

import app.bridge.BridgeContext
import app.services.AppServices

/**
 * What LorlaRioClient hands the web view's page events to.
 */
interface PageHandler {
    val viewModel: WebViewViewModelContract

    /** The bridge whose script is injected when a page starts. */
    fun helper(): BridgeContext

    /** The plugins and the config whose scripts are injected when a page starts. */
    fun injectedJavascriptUseCase(): AppServices

    /** True when the URL is blocked (not loaded). */
    fun handleUrlLoading(url: String): Boolean

    fun handleUpdateHistory(canGoBack: Boolean, canGoForward: Boolean)

    fun handleOnPageFinished(url: String?)
}
