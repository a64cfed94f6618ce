/*
 * Holds a Retrofit instance that can be rebuilt with a new base URL, so later create calls target
 * the new host, and can clear the OkHttp connection pool.
 */
package com.cylanix.android.awgeolocation.retrofit

import okhttp3.OkHttpClient
import retrofit2.Retrofit

internal data class GeolocationRetrofitWrapper(private var retrofit: Retrofit) : RetrofitWrapper {

    override fun <T> create(service: Class<T>): T {
        return retrofit.create(service)
    }

    override fun resetBaseUrl(baseUrl: String) {
        val builder = retrofit.newBuilder()
        builder.baseUrl(baseUrl)

        // Services created before this still belong to the old instance and keep the old base URL.
        retrofit = builder.build()
    }

    override fun forceFreshConnection() {
        try {
            // make the next request use a new connection
            (retrofit.callFactory() as OkHttpClient).let {
                it.connectionPool.evictAll()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
