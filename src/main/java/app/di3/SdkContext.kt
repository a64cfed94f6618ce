package app.di3

import api.SdkPlugin
import app.plugins.PluginRegistry2
import di.CoreIoC
import util.LazyFactory

public class SdkContext(
    public val ioc: CoreIoC,
    pluginRegistry: app.plugins.PluginRegistry2,
    public val cookiesPlugin: CookiesPlugin
) : SdkPlugin
{
    // The default registry (PluginRegistry.defaultRegistry), exposed as PluginRegistry2.
    public val pluginRegistry: app.plugins.PluginRegistry2 = pluginRegistry

    public companion object
    {
        // Built by ServiceFactory on first read of value.
        public val lazyInstance: Lazy<SdkContext> = LazyFactory.create(ServiceFactory)

        /** The shared context, built on first read. */
        public val instance: SdkContext
            get() = lazyInstance.value
    }
}
