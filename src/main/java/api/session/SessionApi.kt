package api.session

import retrofit2.http.DELETE
import retrofit2.http.Path

/**
 * deleteSession returns Unit, so callers never see a response body from this call.
 */
interface SessionApi {
    @DELETE("sessions/{authToken}")
    suspend fun deleteSession(@Path("authToken") authToken: String)
}
