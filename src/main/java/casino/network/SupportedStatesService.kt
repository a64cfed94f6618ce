/*
 * Declares a call that fetches a named file relative to the base URL and lets Gson map it into
 * SupportedStates.
 */
package casino.network

import com.valtavik.template.model.SupportedStates
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface SupportedStatesService {

    @GET("{fileName}")
    fun fetchSupportedStates(@Path("fileName") filename: String): Call<SupportedStates>
}
