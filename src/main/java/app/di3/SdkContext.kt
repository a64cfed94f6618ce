package app.di3

import api.SdkPlugin
import app.plugins.DefaultPluginRegistry
import app.plugins.PluginRegistry2
import di.CoreIoC
import util.LazyFactory

public class SdkContext(
    public val ioc: CoreIoC,
    pluginRegistry: DefaultPluginRegistry,
    public val cookiesPlugin: CookiesPlugin
) : SdkPlugin
{
    // The constructor takes a DefaultPluginRegistry but exposes it only as PluginRegistry2.
    public val pluginRegistry: app.plugins.PluginRegistry2 = pluginRegistry

    public companion object
    {
        // Built by ServiceFactory on first read of value.
        public val lazyInstance: Lazy<SdkContext> = LazyFactory.create(ServiceFactory)
    }
}
