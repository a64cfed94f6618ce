package tf

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The interceptor of the config-file client (app.di.providers.ServiceLocatorProvider kind 1, added
 * by RetrofitProviderFactory kind 0 after the logging interceptor). Its own work is not named by any
 * caller: it hands the request on unchanged.
 */
class c_2 : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
