/*
 * Host type for the TMX integration, built from a plugin registry, a CoreIoC and an AwTmx factory
 * that defaults to the AwTmx constructor.
 */
package solnedor

import android.content.Context
import di.CoreIoC
import ioc.IocProvider
import app.plugins.PluginRegistrar as DefaultPluginRegistry
import app.plugins.PluginRegistry
import profiling.AwTmx

class TmxPluginHost constructor(
    private val pluginRegistry: DefaultPluginRegistry,
    private val ioc: CoreIoC,
    awTmxFactory: (Context) -> AwTmx = ::AwTmx
) : TmxIntegration {
    companion object {
        /**
         * Created on first access, using the default registry and IocProvider's CoreIoC.
         */
        internal val lazyTmxFactory: Lazy<TmxPluginHost> =
            lazy { TmxPluginHost(PluginRegistry.defaultRegistry, IocProvider.getCoreIoC()) }
    }
}
