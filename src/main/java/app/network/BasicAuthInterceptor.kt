package app.network

import app.session5.SessionLogger2
import auth.BasicAuthEncoder
import di.CoreIoC
import domain.CoreConfig
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs every account API request with the app's client token as Basic Authorization. Without a
 * token the request goes out unsigned and the gap is logged.
 */
class BasicAuthInterceptor(
    private val coreIoC: CoreIoC,
    private val logEventUseCase: SessionLogger2
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val clientAuthToken = coreIoC.resolve(CoreConfig::class.java)?.getCurrentConfig()?.clientAuthToken
        if (clientAuthToken.isNullOrBlank()) {
            logEventUseCase.log("error", "No client auth token is configured; ${chain.request().url} is sent without Authorization")
            return chain.proceed(chain.request())
        }
        return chain.proceed(
            chain.request().newBuilder()
                .header("Authorization", BasicAuthEncoder.encode(clientAuthToken))
                .build()
        )
    }
}
