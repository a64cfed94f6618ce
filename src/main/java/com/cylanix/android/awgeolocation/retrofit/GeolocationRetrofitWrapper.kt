package com.cylanix.android.awgeolocation.retrofit

import e00.u0_2
import okhttp3.OkHttpClient
import retrofit2.Retrofit

internal data class GeolocationRetrofitWrapper(private var retrofit: Retrofit) : RetrofitWrapper {

    override fun <T> create(service: Class<T>): T {
        return retrofit.create(service)
    }

    override fun resetBaseUrl(baseUrl: String) {
        val builder = u0_2(retrofit)
        builder.b(baseUrl)

        retrofit = builder.c()
    }

    /**
     * Failures are printed and swallowed, so the caller always continues.
     */
    override fun forceFreshConnection() {
        try {
            // make the next request use a new connection
            (retrofit.b as OkHttpClient).let {
                it.b.a()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
