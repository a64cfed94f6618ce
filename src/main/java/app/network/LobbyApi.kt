/*
 * Declares the lobby's Retrofit calls: Retrofit builds the implementation and turns each parameter
 * into a query entry or header, in declaration order. Five page calls share one GET endpoint and
 * the same parameters, so only the path value and the declared return type tell them apart. As
 * these are suspend functions, a non-2xx reply throws Retrofit's HttpException instead of
 * returning a value.
 */
package app.network

import com.example.lobbyview.data.model.FDContent
import com.example.lobbyview.data.model.FDGameInfo
import com.example.lobbyview.data.model.FDLobbyView
import com.example.lobbyview.data.model.FDRecommended
import com.example.lobbyview.data.model.FDSearch
import com.example.lobbyview.data.model.JackpotData
import com.example.lobbyview.data.model.Time
import com.example.lobbyview.data.repository.model.RewardsMachine
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The lobby CMS calls. Pages are one endpoint that picks the page by `path` ("/", "/c/<slug>",
 * "/game/<id>", "/search-games", "/recommended-games"); paths are relative to the lobby URL.
 */
interface LobbyApi {

    /**
     * Parses the whole reply as a lobby view. The include value is sent as given, so what the page
     * carries depends on the caller.
     */
    @GET("cms/v1/page")
    suspend fun getLobbyView(
        @Query("host") host: String,
        @Query("brand") brand: String,
        @Query("service") service: String,
        @Query("appId") appId: String,
        @Query("platform") platform: String,
        @Query("path") path: String,
        @Query("include") include: String
    ): FDLobbyView

    /**
     * Sends exactly the same request as getLobbyView and parses it the same way; the two differ
     * only in the name the caller picks.
     */
    @GET("cms/v1/page")
    suspend fun getLobbyViewSnapshot(
        @Query("host") host: String,
        @Query("brand") brand: String,
        @Query("service") service: String,
        @Query("appId") appId: String,
        @Query("platform") platform: String,
        @Query("path") path: String,
        @Query("include") include: String
    ): FDLobbyView

    /**
     * The return type is nullable, so an empty reply body gives null instead of throwing, and
     * callers must check for it. The search and recommended calls below work the same way.
     */
    @GET("cms/v1/page")
    suspend fun getGameInfo(
        @Query("host") host: String,
        @Query("brand") brand: String,
        @Query("service") service: String,
        @Query("appId") appId: String,
        @Query("platform") platform: String,
        @Query("path") path: String,
        @Query("include") include: String
    ): FDGameInfo?

    @GET("cms/v1/page")
    suspend fun getSearchResults(
        @Query("host") host: String,
        @Query("brand") brand: String,
        @Query("service") service: String,
        @Query("appId") appId: String,
        @Query("platform") platform: String,
        @Query("path") path: String,
        @Query("include") include: String
    ): FDSearch?

    @GET("cms/v1/page")
    suspend fun getRecommendedResults(
        @Query("host") host: String,
        @Query("brand") brand: String,
        @Query("service") service: String,
        @Query("appId") appId: String,
        @Query("platform") platform: String,
        @Query("path") path: String,
        @Query("include") include: String
    ): FDRecommended?

    @GET("cms/v1/trending-games")
    suspend fun getTrendingGames(
        @Query("host") host: String,
        @Query("service") service: String,
        @Query("brand") brand: String,
        @Query("appId") appId: String,
        @Query("platform") platform: String
    ): FDContent

    /**
     * Only state and brand are sent. The reply is a JSON array parsed into a list, which is empty
     * when the array is.
     */
    @GET("cms/v1/games-feed")
    suspend fun getGamesFeed(
        @Query("state") state: String,
        @Query("brand") brand: String
    ): List<JackpotData>

    /**
     * Takes only the state, with no host or brand. LobbyMapper turns the result into the lobby the
     * screens show.
     */
    @GET("cms/v1/lobby")
    suspend fun getLobby(@Query("state") state: String): FDLobbyView

    /** The player's rewards machine; url is the full address of the rewards service. */
    @GET
    suspend fun getRewardsMachine(
        @Url url: String,
        @Query("brand") brand: String,
        @Query("product") product: String,
        @Header("X-Api-Key") apiKey: String,
        @Query("appId") appId: String,
        @Header("X-Player-Key") playerKey: String
    ): RewardsMachine

    /** The current time in a time zone (the same current-time endpoint as casino.network.TimeService). */
    @GET("current-time/")
    suspend fun getCurrentTime(@Query("timezone") timeZone: String): Time

    /**
     * Every value goes as a query parameter and no request body is sent. The reply comes back
     * unparsed as a raw OkHttp body, which the caller must close.
     */
    @POST("cms/v1/recent-games")
    suspend fun addRecentGame(
        @Query("it") it: String,
        @Query("t") t: String,
        @Query("user_id") user_id: String,
        @Query("uuid") uuid: String,
        @Query("target") target: String,
        @Query("column") column: String,
        @Query("affiliate") affiliate: String
    ): ResponseBody
}
