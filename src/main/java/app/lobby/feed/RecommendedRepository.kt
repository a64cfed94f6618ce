/*
 * Fetches recommended games through LobbyApi, maps each result to RecommendedItemData, and keeps
 * the items and region in fields. getRecommendedData triggers the fetch while no items are cached.
 * A failed fetch or a response without results therefore leads to another request on the next
 * call.
 */
package app.lobby.feed

import android.util.Log
import app.network.LobbyApi
import lobby.mapper.LobbyItemMapper as GameItemMapper
import app.lobby.source.RecommendedDataSource
import com.example.lobbyview.data.model.RecommendedItemData
import com.example.lobbyview.data.repository.model.RecommendedData
import com.example.lobbyview.data.repository.model.Region

/**
 * Recommended games repository/data source.
 */
class RecommendedRepository(
    private val api: LobbyApi,
    private val mapper: GameItemMapper,
    private val state: String
) : RecommendedDataSource {

    private var recommendedItems: List<RecommendedItemData>? = null
    private var region: Region? = null

    /** Fetches recommended games from network and caches them. */
    suspend fun fetchRecommended() {
        try {
            val lobbyView = api.getRecommendedResults(
                "games.brand.example", "brand", state, "casino", "mobile", "/recommended-games", "pageConfig"
            )

            // The region is set before the items, so if mapping throws, the region updates while
            // the items stay null.
            region = Region(lobbyView?.regionInfo?.currentRegion?.status)
            recommendedItems = lobbyView?.pageConfig?.content?.results?.map { result ->
                mapper.toRecommendedItemData(result)
            }
        } catch (e: Exception) {
            GameItemMapper.logError("[LOBBY] recommended fetch failed", e)
            Log.e("Error", "Something went wrong during fetching recommended data", e)
        }
    }

    /**  Returns recommended data (lazy fetch while nothing is cached). */
    override suspend fun getRecommendedData(): RecommendedData {
        if (recommendedItems == null) {
            fetchRecommended()
        }
        // Each call returns a new mutable list, so callers that change it leave the cache
        // untouched.
        return RecommendedData(
            region,
            (recommendedItems ?: emptyList()).toMutableList(),
        )
    }
}
