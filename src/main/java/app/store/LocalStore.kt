package app.store

import com.valtavik.template.timer.data.model.TimeResponse
import com.valtavik.template.timer.data.model.UserContextResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The casino backend's calls behind the lobby timers (AppModule: HandlerProvider kind 0 creates it on
 * the backend Retrofit): the user context of a product (last login, session start) and the server's
 * current time. Being suspend, non-2xx responses throw HttpException.
 */
interface LocalStore {

    @GET("user_context")
    suspend fun fetchUserContext(@Query("product") product: String): UserContextResponse

    @GET("current_time")
    suspend fun fetchCurrentTime(): TimeResponse
}
