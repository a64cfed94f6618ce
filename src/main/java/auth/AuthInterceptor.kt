package auth

import okhttp3.Interceptor
import okhttp3.Response
import sessiondata.SessionDataSource

/**
 * Sends the casino session's auth token as X-Auth-Token on the backend calls (RetrofitProviderFactory
 * kind 1). Without a token the request goes out unchanged.
 */
class AuthInterceptor(private val sessionDataSource: SessionDataSource) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = sessionDataSource.authToken()
        val request = if (token.isNullOrEmpty()) chain.request()
        else chain.request().newBuilder().header("X-Auth-Token", token).build()
        return chain.proceed(request)
    }
}
