/*
 * Adds a Basic Authorization header, built from the configured client auth token, to every request
 * that passes through this interceptor.
 */
package app.network.interceptor

import domain.CoreConfig
import di.CoreIoC
import di.ServiceContainer
import auth.BasicAuthEncoder
import okhttp3.Interceptor
import okhttp3.Response

internal class AuthorizationInterceptor(
    private val coreIoC: CoreIoC
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // A missing config, a missing token and a blank token all end in IllegalStateException, so
        // a request is never sent without this header.
        val clientAuthToken =
            (coreIoC as ServiceContainer).resolve(CoreConfig::class.java)?.getCurrentConfig()?.clientAuthToken
                .takeIf { !it.isNullOrBlank() }
                ?: throw IllegalStateException("Make sure that the config is registered in CoreIoC")

        return chain
            .request()
            .newBuilder()
            .addHeader(
                "Authorization",
                BasicAuthEncoder.encode(clientAuthToken),
            )
            .let {
                chain.proceed(it.build())
            }
    }
}
