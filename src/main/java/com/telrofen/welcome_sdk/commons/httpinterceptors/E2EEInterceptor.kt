package com.telrofen.welcome_sdk.commons.httpinterceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The end-to-end encryption step of the SDK's OkHttp clients (NetworkModule adds it after the
 * authentication interceptor). No code in the SDK starts an encrypted exchange (no caller builds an
 * [EncryptedExchange] or asks for the server's E2EE key), so calls go on as they are.
 */
class E2EEInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
