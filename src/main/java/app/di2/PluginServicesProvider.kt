/*
 * Builds one of three web view objects from three providers plus a source whose type depends on
 * the constructor used. The constructor that takes a WebViewHost lets the caller choose the index,
 * and index 0 takes the web view from that host. The four-provider constructor fixes the index at
 * 2 and stores its last provider as source; the value from that provider becomes
 * NavigationHandler's final argument. Since both branches downcast source, the host constructor
 * works only with index 0 or 1.
 */
package app.di2

import app.lorlario.CoreWebChromeClient
import app.bottomnavigation.NavigationHandler
import app.webview3.WebViewComponents
import inject.Provider2
import provider.DependencyProvider

/**
 * Creates the web view components, the chrome client or the navigation handler,
 * chosen by [switchIndex], from three or four supplied dependencies.
 */
internal class PluginServicesProvider private constructor(
    private val switchIndex: Int,
    private val source: Any,
    private val firstProvider: DependencyProvider,
    private val secondProvider: DependencyProvider,
    private val thirdProvider: DependencyProvider
) : Provider2 {
    constructor(
        source: WebViewHost,
        firstProvider: DependencyProvider,
        secondProvider: DependencyProvider,
        thirdProvider: DependencyProvider,
        switchIndex: Int
    ) : this(switchIndex, source, firstProvider, secondProvider, thirdProvider)

    /**
     * The parameter order differs from the primary constructor: the fourth argument becomes
     * source, not a positional provider.
     */
    constructor(
        firstProvider: DependencyProvider,
        secondProvider: DependencyProvider,
        thirdProvider: DependencyProvider,
        source: DependencyProvider
    ) : this(2, source, firstProvider, secondProvider, thirdProvider)

    /**
     * T is erased, so this cast is unchecked and a mismatched type fails only where the caller
     * uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(): T = provide() as T

    fun provide() = when (switchIndex) {
        0 -> WebViewComponents(
            firstProvider.get(), secondProvider.get(), thirdProvider.get(),
            (source as WebViewHost).webView
        )
        // Index 1 never reads source, so it works with either constructor.
        1 -> CoreWebChromeClient(firstProvider.get(), secondProvider.get(), thirdProvider.get())
        else -> NavigationHandler(
            firstProvider.get(),
            secondProvider.get(),
            thirdProvider.get(),
            (source as DependencyProvider).get()
        )
    }
}
