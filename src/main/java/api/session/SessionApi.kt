package api.session

import i00.b_2
import i00.s_2

/**
 * getSession returns Unit, so callers never see a response body from this call.
 */
interface SessionApi {
    @b_2("sessions/{authToken}")
    suspend fun getSession(@s_2("authToken") authToken: String)
}
