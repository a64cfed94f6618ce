/*
 * Builds a SessionManager by resolving each of its dependencies from a ServiceGraph made of three
 * fresh IocProvider instances and assigning them to its lateinit fields. The companion's single
 * instance serves as the initializer of SessionManager's lazy component.
 */
package app.session

import ioc.IocProvider
import app.provider.ServiceGraph
import net.eltalix.RequestCache

class ComponentFactory2 : Function0<SessionManager> {

    override fun invoke(): SessionManager {
        val serviceGraph = ServiceGraph(
            IocProvider(),
            IocProvider(),
            IocProvider()
        )

        // All nine lateinit fields are set here, since SessionManager reads them without checks.
        return SessionManager().apply {
            this.coreIoC = serviceGraph.clientProvider.get()
            this.localSessionStore = serviceGraph.sessionManager.get()
            this.coroutineScope = serviceGraph.accountProvider.get()
            // Resolved only for the provider's side effects; the instance is not kept.
            serviceGraph.gatewayProvider.get<Any?>()
            this.logger = serviceGraph.cartProvider.get()
            this.telemetry = serviceGraph.profileProvider.get()
            this.settings = serviceGraph.serviceProvider.get()
            // Created directly, so each built manager gets its own cache.
            this.sessionRequestCache = RequestCache()
            this.logEventUseCase = serviceGraph.networkProvider.get()
            // Resolved only for the provider's side effects; the instance is not kept.
            serviceGraph.notificationProvider.get<Any?>()
            this.persistentSessionDataSource = serviceGraph.authProvider.get()
        }
    }

    companion object {
        val factory = ComponentFactory2()
    }
}
