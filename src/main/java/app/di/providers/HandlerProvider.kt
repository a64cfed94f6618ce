package app.di.providers

import app.store.LocalStore
import ioc.IocProvider
import provider.DependencyProvider
import retrofit2.Retrofit

/**
 * kind 0 (the one AppModule builds): the lobby timers' backend service, created on the Retrofit that
 * [retrofitProvider] yields (AppModule: SessionFactoryProvider kind 0). ServiceFactory kinds 3 and 4
 * wrap it as the time and user-context repositories. A new service on every get().
 */
class HandlerProvider(
    val module: IocProvider,
    val retrofitProvider: DependencyProvider,
    val kind: Int
) : inject.Provider2 {
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(): T = (retrofitProvider.get<Any>() as Retrofit).create(LocalStore::class.java) as T
}
