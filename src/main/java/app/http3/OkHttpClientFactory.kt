/*
 * Creates an HttpApiClient around a fresh default OkHttpClient on every invocation.
 */
package app.http3

import okhttp3.OkHttpClient

internal class OkHttpClientFactory private constructor() : () -> HttpApiClient {

    override fun invoke() = HttpApiClient(OkHttpClient())

    companion object {
        val FACTORY = OkHttpClientFactory()
    }
}
