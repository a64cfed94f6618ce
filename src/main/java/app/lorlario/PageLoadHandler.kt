package app.lorlario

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

    private val viewModel: WebViewViewModelContract = viewModel

    var onPageFinishedUnique: String? by Delegates.observable<String?>(null) { _, _, _ -> }

    /**
     * Returns true when the URL matches any plugin pattern or config block-list entry. Plugins
     * with no patterns contribute nothing.
     */
    override fun handleUrlLoading(url: String): Boolean {
        val configStore = urlBlockingUseCase.configStore
        val config = configStore.config

        // With no config, only plugin patterns can block a URL.
        val configBlockList = config?.urlBlockList ?: emptyList()
        val registry = urlBlockingUseCase.pluginRegistry
        val plugins = registry.getPlugins()

        val pluginPatterns = plugins.mapNotNull { it.urlPatterns() }
            .flatten()

        val allPatterns = pluginPatterns + configBlockList
        val isBlocked = urlBlockingUseCase.patternMatcher.matchesAny(url, allPatterns)

        if (isBlocked) {
            configStore.config?.onUrlBlocked?.invoke(url)

            // Only plugins whose own patterns match are notified. A URL blocked solely by the
            // config list triggers onUrlBlocked but notifies no plugin.
            val matchingPlugins = registry.getPlugins().filter {
                urlBlockingUseCase.patternMatcher.matchesAny(
                    string = url,
                    patterns = it.urlPatterns().orEmpty()
                )
            }

            val notifications = matchingPlugins.mapNotNull { it.onUrlMatched() }

            notifications.forEach { notification ->
                notification.invoke(urlBlockingUseCase.webView, url)
            }
        }

        return isBlocked
    }
}
