/*
 * Builds the hub with the IoC core, the default plugin registry and a Default-dispatcher scope.
 * Its shared instance feeds the hub's lazy.
 */
package app.events

import ioc.IocProvider
import app.plugins.PluginRegistry
import debug.logging.CoroutineScopes
import kotlinx.coroutines.Dispatchers

class EventHubFactory : Function0<EventHub> {

    companion object {
        val factory = EventHubFactory()
    }

    override operator fun invoke(): EventHub {
        return EventHub(IocProvider.coreIoC(), PluginRegistry.defaultRegistry, CoroutineScopes.create(Dispatchers.Default))
    }
}
