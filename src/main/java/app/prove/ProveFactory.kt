/*
 * Numbered factory functions that build the prove feature's object graph, each getting its
 * dependencies through ProveDeps' lazies.
 */
package app.prove

import app.core.provider.CoreConfigProvider
import app.core.provider.CoreConfigSource
import app.plugins.PluginRegistry
import di.CoreIoC
import ioc.IocProvider
import mobileauth.MobileAuthClient

class ProveFactory(val index: Int) : () -> Any? {
    companion object {
        val configFactory = ProveFactory(0)
        val presenterFactory = ProveFactory(1)
        val pluginFactory = ProveFactory(2)
        val useCaseFactory = ProveFactory(3)
        val gatewayFactory = ProveFactory(4)
        val nativeBridgeFactory = ProveFactory(5)
    }

    /**
     * The index picks the product. For example, index 3 reads ProveDeps.proveUseCase, which runs
     * index 5 to build a CoreConfigProvider from the IoC container and a MobileAuthClient. It also
     * reads externalUrlPresenter, which runs index 1, and then builds the plugin. Each cast throws
     * ClassCastException if a lazy holds another type.
     */
    override fun invoke() = when (index) {
        0 -> IocProvider.provideCoreIoc()
        1 -> ExternalUrlPresenter2(ProveDeps.coreIoc.value as CoreIoC)
        2 -> ProveDeps(PluginRegistry.Companion.defaultRegistry, ProveDeps.provePlugin.value as ProveFeaturePlugin)
        3 -> ProveFeaturePlugin(
            ProveDeps.proveUseCase.value as CoreConfigSource,
            ProveDeps.externalUrlPresenter.value as ExternalUrlPresenter2
        )
        4 -> MobileAuthClient()
        else -> CoreConfigProvider(ProveDeps.coreIoc.value as CoreIoC, ProveDeps.nativeBridge.value as MobileAuthClient)
    }
}
