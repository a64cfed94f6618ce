package app.di.providers

import app.casino.settings.CasinoSettingsStore
import app.network2.EvreRenInterceptor
import app.network2.UserAgentInterceptor
import auth.AuthInterceptor
import domain.CoreConfig
import ioc.IocProvider
import providers.RetrofitProvider
import retrofit2.Retrofit

/**
 * kind 0 (AppModule): the casino backend's Retrofit behind the lobby timers ([HandlerProvider]
 * creates their service on it). Its base URL is the settings store's FD base URL; the session's
 * auth, the EvreRen and the user-agent interceptors run in that order. The core config
 * ([CoreConfigFactory] kind 0) is filled first. Not the session-store factory of app.provider.
 * A new client and Retrofit on every get().
 */
class SessionFactoryProvider(
    val module: IocProvider,
    val settingsProvider: ku.a_2<*>,
    val evreRenInterceptorProvider: ku.a_2<*>,
    val authInterceptorProvider: ku.a_2<*>,
    val userAgentInterceptorProvider: ku.a_2<*>,
    val coreConfigProvider: ku.a_2<*>,
    val kind: Int
) : inject.Provider2 {
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(): T = createRetrofit() as T

    fun createRetrofit(): Retrofit {
        coreConfigProvider.get<Any>() as CoreConfig
        val settings = settingsProvider.get<Any>() as CasinoSettingsStore
        val auth = authInterceptorProvider.get<Any>() as AuthInterceptor
        val evreRen = evreRenInterceptorProvider.get<Any>() as EvreRenInterceptor
        val userAgent = userAgentInterceptorProvider.get<Any>() as UserAgentInterceptor
        return RetrofitProvider.provideRetrofit(module, settings, evreRen, auth, userAgent)
    }
}
