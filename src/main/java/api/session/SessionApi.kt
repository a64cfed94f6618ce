package api.session

import retrofit2.http.DELETE as b_2
import retrofit2.http.Path as s_2

/**
 * deleteSession returns Unit, so callers never see a response body from this call.
 */
interface SessionApi {
    @b_2("sessions/{authToken}")
    suspend fun deleteSession(@s_2("authToken") authToken: String)
}
