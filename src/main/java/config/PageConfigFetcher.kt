package config

import app.state.StateApi
import com.example.lobbyview.data.repository.model.Region
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The casino backend's page-config service (FD base URL): the region status of a site page. The
 * maintenance screen checks whether the region is active again (casino.pageconfig.fetchPageConfig
 * passes the fixed site, brand, product, platform, path and type).
 */
interface PageConfigFetcher : StateApi {
    @GET("page-config")
    suspend fun fetch(
        @Query("host") host: String,
        @Query("brand") brand: String,
        @Query("state") state: String,
        @Query("product") product: String,
        @Query("platform") platform: String,
        @Query("path") path: String,
        @Query("type") type: String,
    ): Region
}
