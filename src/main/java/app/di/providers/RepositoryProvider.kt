package app.di.providers

import app.lobby4.LobbyConfig
import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import provider.DependencyProvider

/**
 * The lobby client's HTTP client (kind 1): the lobby cookie jar, then the player-key, User-Agent,
 * bot-protection and logging interceptors, each taken from its provider.
 */
class RepositoryProvider(
    private val config: LobbyConfig,
    private val cookieJar: DependencyProvider,
    private val botProtection: DependencyProvider,
    private val credentials: DependencyProvider,
    private val logging: DependencyProvider,
    private val userAgent: DependencyProvider,
    private val kind: Int
) : DependencyProvider {
    @Suppress("UNCHECKED_CAST")
    override fun <R> get(): R =
        OkHttpClient.Builder()
            .cookieJar(cookieJar.get<Any>() as CookieJar)
            .addInterceptor(credentials.get<Any>() as Interceptor)
            .addInterceptor(userAgent.get<Any>() as Interceptor)
            .addInterceptor(botProtection.get<Any>() as Interceptor)
            .addInterceptor(logging.get<Any>() as Interceptor)
            .build() as R
}
