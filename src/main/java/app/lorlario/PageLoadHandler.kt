/*
 * Decides whether the web view may load a URL and relays page events to the config and the
 * plugins. Block patterns come from every plugin and from the stored config. A match first
 * triggers the config's blocked callback, then the blocked callbacks of the plugins whose own
 * patterns match. History flags go straight to the view model, and finished-page events are
 * deduplicated through the last URL reported.
 */
package app.lorlario

import app.bridge.BridgeContext
import app.bridge.BridgeUseCase
import app.services.AppServices
import app.webview3.WebViewComponents
import kotlin.properties.Delegates

internal class PageLoadHandler(
    viewModel: WebViewViewModel,
    private val urlBlockingUseCase: WebViewComponents,
    private val bridgeUseCase: BridgeUseCase,
    private val injectedJavascriptUseCase: AppServices,
) : PageHandler {

    override val viewModel: WebViewViewModelContract = viewModel

    /**
     * Last URL passed on by handleOnPageFinished; the observable delegate's callback does nothing,
     * so this acts as a plain nullable field that starts as null.
     */
    var onPageFinishedUnique: String? by Delegates.observable<String?>(null) { _, _, _ -> }

    override fun handleUrlLoading(url: String): Boolean {
        val configStore = urlBlockingUseCase.configStore
        val config = configStore.config

        // A missing config contributes no patterns, so only the plugin lists apply.
        val configBlockList = config?.urlBlockList ?: emptyList()
        val registry = urlBlockingUseCase.pluginRegistry
        val plugins = registry.getPlugins()

        val pluginPatterns = plugins.mapNotNull { it.urlBlockList }
            .flatten()

        val allPatterns = pluginPatterns + configBlockList
        val isBlocked = urlBlockingUseCase.patternMatcher.matchesAny(url, allPatterns)

        if (isBlocked) {
            configStore.config?.onUrlBlocked?.invoke(url)

            // Each plugin is checked against its own list only, so a URL blocked solely by a
            // config pattern notifies no plugin.
            val matchingPlugins = registry.getPlugins().filter {
                urlBlockingUseCase.patternMatcher.matchesAny(
                    string = url,
                    patterns = it.urlBlockList.orEmpty()
                )
            }

            val notifications = matchingPlugins.mapNotNull { it.onUrlBlocked }

            notifications.forEach { notification ->
                notification.invoke(urlBlockingUseCase.webView, url)
            }
        }

        return isBlocked
    }

    // The bridge is the BridgeContext the message bridge also casts to
    override fun helper(): BridgeContext = bridgeUseCase as BridgeContext

    override fun injectedJavascriptUseCase(): AppServices = injectedJavascriptUseCase

    override fun handleUpdateHistory(canGoBack: Boolean, canGoForward: Boolean) {
        viewModel.canGoBack.value = canGoBack
        viewModel.canGoForward.value = canGoForward
    }

    /**
     * The web view reports a page as finished more than once; the config and the plugins hear of
     * each URL once in a row.
     */
    override fun handleOnPageFinished(url: String?) {
        // For finished reports A, A, B, A the callbacks run for A, B, A; a null URL is ignored and
        // leaves the stored URL unchanged.
        if (url == null || url == onPageFinishedUnique) return
        onPageFinishedUnique = url
        urlBlockingUseCase.configStore.config?.onUrlLoaded?.invoke(url)
        urlBlockingUseCase.pluginRegistry.getPlugins().mapNotNull { it.onUrlLoaded }.forEach {
            it.invoke(urlBlockingUseCase.webView, url)
        }
    }
}
