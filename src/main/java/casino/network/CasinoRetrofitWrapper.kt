/*
 * Builds one Retrofit instance for a base URL, with Gson conversion and an OkHttp client whose
 * logging interceptor is set to log nothing and whose second interceptor rewrites the User-Agent
 * header. That interceptor gets this wrapper itself and reads its context on each request.
 */
package casino.network

import android.content.Context
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

data class CasinoRetrofitWrapper(
    internal val context: Context,
    val baseUrl: String,
) {
    val retrofit: Retrofit

    init {
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(
                HttpLoggingInterceptor().apply {
                    setLevel(HttpLoggingInterceptor.Level.NONE)
                }
            )
            .addInterceptor(UserAgentInterceptor(this))
            .build()

        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
    }

    /**
     * Each call asks the same Retrofit for an implementation, so every service shares one client
     * and base URL.
     */
    fun <T : Any> createService(service: Class<T>): T {
        return retrofit.create(service)
    }
}
