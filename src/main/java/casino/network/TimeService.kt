/*
 * Declares a call to the current-time/ endpoint with a timezone query parameter, returning raw
 * JSON.
 */
package casino.network

import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface TimeService {

    @GET("current-time/")
    fun fetchCurrentTime(
        @Query("timezone") timezone: String
    ): Call<JsonObject>
}
