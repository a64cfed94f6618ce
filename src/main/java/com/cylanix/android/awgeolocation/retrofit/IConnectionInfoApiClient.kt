/*
 * Declares one Retrofit GET for the connection info document, sending no-cache so that any cache
 * must revalidate with the server.
 */
package com.cylanix.android.awgeolocation.retrofit

import com.cylanix.android.awgeolocation.docs.ConnectionInfoDoc
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers

internal interface IConnectionInfoApiClient {
    @GET("client/connection-info")
    @Headers("Cache-Control: no-cache")
    fun getConnectionInfo(): Call<ConnectionInfoDoc>
}
