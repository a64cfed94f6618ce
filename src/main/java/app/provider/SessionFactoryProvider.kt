/*
 * Builds either a local or a remote session store, chosen by selector, from six dependency
 * providers. The same provider slot is cast to a different type in each branch. For example, the
 * second slot must yield a SessionStore for selector 0 but SessionServices otherwise. The wiring
 * behind each slot therefore has to match the selector, or the cast throws ClassCastException.
 */
package app.provider

import inject.Provider2
import kotlinx.coroutines.CoroutineScope

class SessionFactoryProvider(
    val module: ioc.IocProvider,
    val coroutineScopeProvider: provider.DependencyProvider,
    val sessionDataSourceProvider: provider.DependencyProvider,
    val remoteSessionStoreProvider: provider.DependencyProvider,
    val deleteSessionUseCaseProvider: provider.DependencyProvider,
    val requestCacheProvider: provider.DependencyProvider,
    val logEventUseCaseProvider: provider.DependencyProvider,
    val selector: Int,
) : Provider2 {
    /**
     * Unchecked: the caller's T is never verified against the store actually built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(): T = provide() as T

    fun provide(): Any {
        return when (selector) {
            // Only selector 0 takes this branch; every other value, negatives included, builds the
            // remote store below.
            0 -> {
                val coroutineScope = coroutineScopeProvider.get() as CoroutineScope
                val persistentSessionDataSource = sessionDataSourceProvider.get() as session2.SessionStore
                val remoteSessionStore = remoteSessionStoreProvider.get() as session.SessionService
                val requestCache = deleteSessionUseCaseProvider.get() as net.eltalix.RequestCache
                val sessionExpiryCoordinatorFactory = requestCacheProvider.get() as session.LogEventHolder
                val logEventUseCase = logEventUseCaseProvider.get() as app.session5.SessionLogger2
                // The arguments go in a different order from the fetches: the fourth and fifth
                // providers' values come first and the scope comes last.
                session.LocalSessionStore(
                    requestCache,
                    remoteSessionStore,
                    sessionExpiryCoordinatorFactory,
                    persistentSessionDataSource,
                    logEventUseCase,
                    coroutineScope)
            }

            else -> session.RemoteSessionStore(
                coroutineScopeProvider.get() as CoroutineScope,
                sessionDataSourceProvider.get() as app.session5.SessionServices,
                remoteSessionStoreProvider.get() as app.session5.SessionPresenterDependencies,
                deleteSessionUseCaseProvider.get() as session.SessionListener,
                requestCacheProvider.get() as net.eltalix.RequestCache,
                logEventUseCaseProvider.get() as app.session5.SessionLogger2)
        }
    }
}
