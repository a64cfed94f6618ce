package app.session.data

import auth.AuthInterceptor
import inject.Provider2
import provider.DependencyProvider
import sessiondata.SessionDataSource

/**
 * Builds the backend client's [AuthInterceptor] over the session data source (AppModule's plain,
 * unscoped factory: a new interceptor on every get()). AppModule also hands it the settings, the
 * session mapper's factory and the user-agent provider, which it holds.
 */
class SessionRepositoryFactory(
    val sessionDataSourceProvider: DependencyProvider,
    val settingsProvider: DependencyProvider,
    val mapperProvider: DependencyProvider,
    val userAgentProvider: DependencyProvider
) : Provider2 {
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(): T = AuthInterceptor(sessionDataSourceProvider.get() as SessionDataSource) as T
}
