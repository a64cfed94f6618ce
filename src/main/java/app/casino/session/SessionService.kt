package app.casino.session

import com.valtavik.template.session.data.model.SessionRequest
import com.valtavik.template.session.data.model.SessionResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The casino backend's session call: a login token in, the session (with its new login token)
 * out. Being suspend, non-2xx responses throw HttpException.
 */
interface SessionService {

    @Headers("Accept: application/json")
    @POST("sessions")
    suspend fun createSession(@Body request: SessionRequest): SessionResponse
}
