package app.network.api

import i00.f_2
import okhttp3.ResponseBody
import okhttp3.Response
import retrofit2.http.Header

internal interface UserApi {
    /**
     * The caller supplies the token, which is sent as X-Auth-Token.
     */
    @f_2("users/current")
    suspend fun getCurrentUser(
        @Header("X-Auth-Token") authToken: String
    ): Response<ResponseBody>
}
