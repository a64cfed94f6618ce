/*
 * Builds a Retrofit client over OkHttp, with providerId choosing the setup. Id 0 takes its base
 * URL from a string resource and adds logging, a second interceptor and user-agent. Any other id
 * takes the base URL from the casino settings store and uses a one-request dispatcher with auth,
 * EvreRen and user-agent interceptors. get() and provide() both end in createRetrofit, which
 * builds a new client and Retrofit on every call.
 */
package app.di.providers

import android.content.Context
import auth.AuthInterceptor
import com.mohegan.casino.R
import app.network2.EvreRenInterceptor
import app.network2.UserAgentInterceptor
import ioc.IocProvider
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.casino.settings.CasinoSettingsStore

/**
 * The four provider slots are cast to concrete types only inside createRetrofit, so a slot holding
 * the wrong type fails there with ClassCastException rather than at construction.
 */
class RetrofitProviderFactory(
    val module: IocProvider,
    val loggingInterceptorProvider: ku.a_2<*>,
    val interceptorProvider: ku.a_2<*>,
    userAgentInterceptorProvider: jq.c_2<*>,
    val contextProvider: ku.a_2<*>,
    val providerId: Int
) : jq.c_2<Any> {
    /**
     * Stores the constructor argument under the same declared provider type as the other slots.
     */
    val userAgentInterceptorProvider: ku.a_2<*> = userAgentInterceptorProvider

    fun createRetrofit(): Retrofit {
        return when (providerId) {
            0 -> {
                val okHttpClientBuilder = OkHttpClient.Builder()
                okHttpClientBuilder.addInterceptor(
                    loggingInterceptorProvider.get() as HttpLoggingInterceptor,
                )
                    .addInterceptor(interceptorProvider.get() as tf.c_2)
                    .addInterceptor(userAgentInterceptorProvider.get() as UserAgentInterceptor)
                // Retrofit.Builder.baseUrl rejects a URL whose path does not end in a slash, so
                // the resource value must end with one or this throws IllegalArgumentException.
                return Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(
                        (contextProvider.get() as Context)
                            .getString(R.string.external_s3_folder_url),
                    )
                    .client(okHttpClientBuilder.build())
                    .build()
            }

            else -> {
                // In this branch the provider slots carry different types than their names say:
                // settings, EvreRen, auth and user-agent, in that order.
                val casinoSettings = loggingInterceptorProvider.get() as CasinoSettingsStore
                val pxInterceptor = interceptorProvider.get() as EvreRenInterceptor
                val authInterceptor = userAgentInterceptorProvider.get() as AuthInterceptor
                val userAgentInterceptor = contextProvider.get() as UserAgentInterceptor
                // At level NONE the logger passes requests through without recording anything.
                val loggingInterceptor = HttpLoggingInterceptor()
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE)
                val dispatcher = Dispatcher()
                // OkHttp applies maxRequests to calls made with enqueue. With 1, a second
                // asynchronous request waits until the first finishes, while calls made with
                // execute are not limited by it.
                dispatcher.maxRequests = 1
                val okHttpClientBuilder = OkHttpClient.Builder()
                okHttpClientBuilder.dispatcher(dispatcher)
                // Interceptors run in the order they are added. Logging comes first, so when its level
                // is raised it records each request before auth, EvreRen and user-agent change it.
                okHttpClientBuilder.addInterceptor(loggingInterceptor)
                okHttpClientBuilder.addInterceptor(authInterceptor)
                okHttpClientBuilder.addInterceptor(pxInterceptor)
                okHttpClientBuilder.addInterceptor(userAgentInterceptor)
                return Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(casinoSettings.getBaseUrl())
                    .client(okHttpClientBuilder.build())
                    .build()
            }
        }
    }

    /**
     * T is erased, so the cast is unchecked and a type mismatch shows up only where the caller
     * uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(): T = provide() as T

    /**
     * providerId is resolved inside createRetrofit, so both arms return the result of the same
     * call.
     */
    fun provide(): Any {
        return when (providerId) {
            0 -> return createRetrofit()
            else -> return createRetrofit()
        }
    }
}
