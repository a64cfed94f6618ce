package app.prisatia

import retrofit2.http.GET
import com.example.lobbyview.igt.prisatia.data.model.IgtJackpot

/**
 * A simple interface defining all server calls.
 */
internal interface JackpotApi {

    /**
     * Fetches all prisatia from the server.
     */
    @GET("jackpot/api/v1/prisatia")
    suspend fun fetchPrisatia(): List<IgtJackpot>
}
