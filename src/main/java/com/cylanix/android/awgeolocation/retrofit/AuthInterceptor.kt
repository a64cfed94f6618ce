/*
 * OkHttp interceptor that stamps each outgoing request with a JSON content type, a Basic client
 * credential and, when accepted, the user token, then inspects the response for authentication
 * failures. GeoUtilsAuthStatusChecker classifies the response, and each failure kind is posted as
 * its own event on the bus. The response itself is returned unchanged, so callers still see the
 * failing status.
 */
package com.cylanix.android.awgeolocation.retrofit

import com.bumptech.glide.c_2
import com.cylanix.android.awgeolocation.events.AuthFailed
import com.cylanix.android.awgeolocation.events.ClientAuthFailed
import com.cylanix.android.awgeolocation.events.UserAuthFailed
import com.cylanix.android.awgeolocation.network.HttpHeader
import com.cylanix.android.awgeolocation.utils.GeoUtilsAuthStatus
import com.cylanix.android.awgeolocation.utils.GeoUtilsAuthStatusChecker
import app.eventbus2.EventBusBase
import okhttp3.internal.http.RealInterceptorChain
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class AuthInterceptor(
    private val bus: EventBusBase,
    private val provider: IAuthProvider,
    private val authChecker: GeoUtilsAuthStatusChecker,
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Throws ClassCastException if the chain is not a RealInterceptorChain.
        val chain = chain as RealInterceptorChain
        val requestWithAuth =
            chain.request().newBuilder().run {
                // header() replaces any existing value of the same name, so these override headers
                // the caller may have set.
                header(HttpHeader.ContentType, "application/json")
                header(HttpHeader.Authorization, "Basic ${provider.basicAuthToken()}")
                // The user token header is added only when c_2.hasText accepts the token.
                if (c_2.hasText(provider.authToken())) {
                    header(HttpHeader.AuthToken, provider.authToken())
                }
                build()
            }

        val response = chain.proceed(requestWithAuth)

        // Events are posted after proceed returns, on the thread running the chain. Any other
        // status posts nothing.
        when (authChecker.checkResponseAuthStatus(response)) {
            GeoUtilsAuthStatus.UNAUTHORIZED -> {
                bus.post(AuthFailed)
            }
            GeoUtilsAuthStatus.CLIENT_TOKEN_INVALID -> {
                bus.post(ClientAuthFailed)
            }
            GeoUtilsAuthStatus.USER_TOKEN_INVALID -> {
                bus.post(UserAuthFailed)
            }
            else -> { }
        }
        return response
    }
}
