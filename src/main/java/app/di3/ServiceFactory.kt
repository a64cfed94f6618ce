package app.di3

import app.plugins.PluginRegistry
import di.CoreIoC
import di.ServiceContainer
import ioc.IocProvider

/**
 * Used as the factory behind SdkContext.lazyInstance.
 */
object ServiceFactory : () -> SdkContext
{
   // Each call builds a new SdkContext with its own CookiesPlugin; shared access goes through
   // lazyInstance.
   override fun invoke(): SdkContext
   {
       // Touch both lazy holders so their classes are initialized first.
       SdkContext.lazyInstance
       ServiceContainer.lazyInstance
       // Resolve core dependencies from existing singleton entry points.
       val ioc: CoreIoC = IocProvider.coreIoc()
       val registry = PluginRegistry.defaultRegistry

       return SdkContext(
           ioc = ioc,
           pluginRegistry = registry,
           cookiesPlugin = CookiesPlugin()
       )
   }
}
