/*
 * Turns one upstream provider into one of ten web view services chosen by switchIndex, reading
 * that provider as a different type in each branch. Two branches also draw on sources other than
 * the provider: index 1 fetches CoreIoC from IocProvider, and index 8 asks WebSettings for the
 * default user agent through the host context. Index 3 returns the scope of an existing lifecycle
 * owner. Index 5 binds the plugin registry to the host's web view.
 */
package app.di2

import android.content.Context
import android.webkit.WebSettings
import androidx.lifecycle.LifecycleOwner
import app.bridge.BridgeUseCase
import app.bridge.MessageBridgeInterface
import app.bridge.NativeCapabilitiesInterface
import app.brandmap.AssetReader
import app.lorlario.CoreConfigHolder
import app.lorlario.LorlaRioClient
import app.plugins.PluginContext
import app.plugins.PluginRegistry3
import app.webview2.LorlaRioConfigStore
import capabilities.CapabilitiesUseCase
import di.CoreIoC
import di.ServiceContainer
import domain.CoreConfig
import coreconfig.CoreConfigProvider
import com.cylanix.android.awwebview.tools.ExternalUrlPresenter as UrlPresenter
import provider.DependencyProvider
import inject.Provider2
import net.torranor.HttpConfig
import ioc.IocProvider
import androidx.lifecycle.lifecycleScope

/**
 * Creates one of the core web view services, chosen by [switchIndex], from the
 * single dependency supplied by [factoryInput].
 */
internal class CoreServicesProvider(
    private val host: WebViewHost,
    private val factoryInput: DependencyProvider,
    private val switchIndex: Int
) : Provider2 {

    /**
     * Each call builds a new instance; any index outside 0 to 8 falls through to
     * LorlaRioClient.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(): T = provide() as T

    fun provide() = when (switchIndex) {
        // The type requested from factoryInput is inferred from AssetReader's constructor
        // parameter, so the provider must yield exactly that type.
        0 -> AssetReader(factoryInput.get())

        1 -> {
            val store: LorlaRioConfigStore = factoryInput.get()
            // Reads the container's lazy instance before resolving the IoC holder
            ServiceContainer.lazyInstance
            val holder: CoreIoC = IocProvider.coreIoC()
            CoreConfigProvider(holder, store)
        }

        2 -> {
            val capabilitiesUseCase: CapabilitiesUseCase = factoryInput.get()
            NativeCapabilitiesInterface(capabilitiesUseCase)
        }

        // The provider must supply a Context that is also a LifecycleOwner; any other Context
        // makes this cast throw ClassCastException. The returned scope belongs to that owner, so
        // coroutines launched in it are cancelled when the owner's lifecycle is destroyed.
        3 -> (factoryInput.get<Context>() as LifecycleOwner).lifecycleScope

        4 -> UrlPresenter(factoryInput.get())

        5 -> {
            val registry: PluginRegistry3 = factoryInput.get()
            // The web view passed here is the one held by the host, not one obtained from
            // factoryInput.
            PluginContext(registry, host.webView)
        }

        6 -> {
            val bridgeUseCase: BridgeUseCase = factoryInput.get()
            MessageBridgeInterface(bridgeUseCase)
        }
        // As in index 0, the constructor parameter alone fixes the type requested from the
        // provider.
        7 -> CoreConfigHolder(factoryInput.get())
        8 -> {
            val config = factoryInput.get<CoreConfig>()
            // This static call needs only a Context. It runs on every provide call for index 8, so
            // the user agent string is read again each time.
            val userAgent = WebSettings.getDefaultUserAgent(host.context)
            HttpConfig(userAgent, config)
        }
        else ->
            LorlaRioClient(factoryInput.get())
    }
}
