package httpclient

import okhttp3.Interceptor
import okhttp3.OkHttpClient

/** Builds the account API's HTTP client: the Authorization header first, then the user's token. */
object OkHttpClientProvider {

    fun getInstance(authorizationInterceptor: Interceptor, authInterceptor: Interceptor): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(authorizationInterceptor)
            .addInterceptor(authInterceptor)
            .build()
}
