/*
 * Declares a Retrofit call that POSTs a JSON body to "sessions" and returns the raw response
 * unconverted.
 */
package network

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface SessionService {

    @Headers("Accept: application/json", "Content-Type: application/json;charset=utf-8")
    @POST("sessions")
    suspend fun createSession(@Body body: RequestBody): Response<ResponseBody>
}
