/*
 * Retrofit endpoint that fetches the current user, authenticated by a token passed per call.
 */
package app.network.api

import retrofit2.http.GET
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Header

internal interface UserApi {
    @GET("users/current")
    suspend fun getCurrentUser(
        @Header("X-Auth-Token") authToken: String
    ): Response<ResponseBody>
}
