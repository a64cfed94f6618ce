package app.session

import ioc.IocProvider
import app.provider.ServiceGraph
import kotlin.jvm.functions.Function0
import net.eltalix.RequestCache

class ComponentFactory2 : Function0<SessionManager> {

    override fun invoke(): SessionManager {
        // Each call builds a new graph over three fresh providers, so managers made by separate
        // calls share no instances from it.
        val serviceGraph = ServiceGraph(
            provider1 = IocProvider(),
            provider2 = IocProvider(),
            provider3 = IocProvider()
        )

        return SessionManager().apply {
            this.coreIoC = serviceGraph.coreIoC.get()
            this.localSessionStore = serviceGraph.localSessionStore.get()
            this.coroutineScope = serviceGraph.coroutineScope.get()
            // Resolved only for the provider's side effects; the instance is not kept.
            serviceGraph.sessionComponent.get()
            this.logger = serviceGraph.logger.get()
            this.telemetry = serviceGraph.telemetry.get()
            this.settings = serviceGraph.settings.get()
            // The request cache does not come from the graph; every manager created here owns a
            // separate cache.
            this.sessionRequestCache = RequestCache()
            this.logEventUseCase = serviceGraph.logEventUseCase.get()
            // Resolved only for the provider's side effects; the instance is not kept.
            serviceGraph.eventUseCase.get()
            this.persistentSessionDataSource = serviceGraph.persistentSessionDataSource.get()
        }
    }

    companion object {
        /**
         * This shared instance is the initializer for SessionManager.componentLazy.
         */
        val factory = ComponentFactory2()
    }
}
