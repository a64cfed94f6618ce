/*
 * Builds either an AccountSessionHandler (caseId 0) or a UserDetailsStore (any other caseId) from
 * five dependency providers. Each provider's value is cast to the type the chosen constructor
 * expects, and a new object is built on every get() call.
 */
package app.provider

import ioc.IocProvider
import inject.Provider2
import app.flow.AccountSessionHandler
import provider.DependencyProvider
import app.session5.SessionLogger2
import app.links.DeepLinkRouter
import kotlinx.coroutines.CoroutineScope
import net.eltalix.RequestCache
import session.LocalSessionStore
import session.UserDetailsStore
import di.CoreIoC

class SessionProvider(
    private val module: IocProvider,
    private val coroutineScopeProvider: DependencyProvider,
    private val coreIoCProvider: DependencyProvider,
    private val externalUrlHandlerProvider: DependencyProvider,
    private val logEventProvider: DependencyProvider,
    private val remoteSessionCacheProvider: DependencyProvider,
    val caseId: Int) : Provider2 {

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(): T = provide() as T

    fun provide(): Any {
        when (caseId) {
            0 -> {
                // Only in this case do the provider names match the values they supply, and the
                // arguments go to the constructor in the same order.
                val coroutineScope = coroutineScopeProvider.get() as CoroutineScope
                val coreIoC = coreIoCProvider.get() as CoreIoC
                val externalUrlHandler = externalUrlHandlerProvider.get() as DeepLinkRouter
                val logEventUseCase = logEventProvider.get() as SessionLogger2
                val requestCache = remoteSessionCacheProvider.get() as RequestCache

                return AccountSessionHandler(coroutineScope,
                    coreIoC,
                    externalUrlHandler,
                    logEventUseCase,
                    requestCache)
            }
            else -> {
                // Here the providers are read by position, not by name: the first yields a
                // LocalSessionStore, the second a RequestCache, the third ScopedDependencies, the
                // fourth the CoroutineScope and the fifth the SessionLogger2. A provider bound
                // with any other type throws ClassCastException.
                val localSessionStore = coroutineScopeProvider.get() as LocalSessionStore
                val userRequestCache = coreIoCProvider.get() as RequestCache
                val localGetUserUseCase = externalUrlHandlerProvider.get() as ScopedDependencies
                val coroutineScope = logEventProvider.get() as CoroutineScope
                val logEventUseCase = remoteSessionCacheProvider.get() as SessionLogger2

                return UserDetailsStore(localSessionStore, userRequestCache, localGetUserUseCase, coroutineScope, logEventUseCase)
            }
        }
    }
}
