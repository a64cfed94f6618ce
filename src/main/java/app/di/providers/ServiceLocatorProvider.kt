package app.di.providers

import domain.CoreConfig
import ioc.IocProvider
import okhttp3.logging.HttpLoggingInterceptor

/**
 * kind 2: an HttpLoggingInterceptor at level NONE; kind 1: the config-file client's interceptor
 * ([tf.c_2]); kind 0: the app's one CoreConfig, as registered in the core IoC (what
 * [CoreConfigFactory] kind 0 reads). Each get() builds or resolves anew.
 */
class ServiceLocatorProvider(val module: IocProvider, val kind: Int) : inject.Provider2 {
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(): T = provide() as T

    fun provide(): Any? = when (kind) {
        2 -> HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)
        1 -> tf.c_2()
        else -> IocProvider.coreIoC().resolve(CoreConfig::class.java)
    }
}
