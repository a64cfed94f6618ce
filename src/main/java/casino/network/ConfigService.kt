/*
 * Declares a call that fetches a named file under the base URL as a raw Gson JsonObject.
 */
package casino.network

import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

internal interface ConfigService {

    @GET("{fileName}")
    fun fetchConfig(@Path("fileName") filename: String): Call<JsonObject>
}
