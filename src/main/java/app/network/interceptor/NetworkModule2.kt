/*
 * Builds the OkHttp client once, on first access, wiring in both auth interceptors over the same
 * container.
 */
package app.network.interceptor

import httpclient.OkHttpClientProvider
import di.CoreIoC
import okhttp3.OkHttpClient

internal class NetworkModule2(
    private val coreIoC: CoreIoC
) {
    internal val okHttpClient: OkHttpClient by lazy {
        OkHttpClientProvider.getInstance(
            authorizationInterceptor = AuthorizationInterceptor(coreIoC),
            authInterceptor = AuthInterceptor2(coreIoC)
        )
    }
}
