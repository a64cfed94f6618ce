/*
 * Declares a suspending Retrofit call that fetches one customer's reality check as an
 * AlraDorResponse.
 */
package casino.alrador

import com.valtavik.template.alrador.data.model.AlraDorResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface AlraDorService {

    @GET("users/{Id}/reality_check")
    suspend fun fetchAlraDor(@Path("Id") customerId: String): AlraDorResponse
}
