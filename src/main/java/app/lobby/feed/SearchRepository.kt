/*
 * Loads the search catalogue from LobbyApi, caches the mapped items and region, and filters them
 * per query in memory. searchGame fetches only while the item cache is null, so a failed fetch or
 * empty content repeats the request on later searches.
 */
package app.lobby.feed

import android.util.Log
import app.network.LobbyApi
import lobby.mapper.LobbyItemMapper as GameItemMapper
import app.lobby.source.SearchDataSource
import com.example.lobbyview.data.model.SearchItemData
import com.example.lobbyview.data.repository.model.Region
import com.example.lobbyview.data.repository.model.SearchData

/** Source for search games data. */
class SearchRepository(
    private val api: LobbyApi,
    private val mapper: GameItemMapper,
    private val state: String
) : SearchDataSource {

    private var searchItems: List<SearchItemData>? = null
    private var region: Region? = null

    /** Fetches all searches items from network. */
    suspend fun fetchSearch() {
        try {
            val lobbyView = api.getSearchResults(
                "games.brand.example", "brand", state, "casino", "mobile", "/search-games", "pageConfig"
            )
            searchItems = lobbyView?.pageConfig?.content?.map { result ->
                mapper.toSearchItemData(result)
            }
            region = Region(lobbyView?.regionInfo?.currentRegion?.status)
        } catch (e: Exception) {
            GameItemMapper.logError("[LOBBY] search fetch failed", e)
            Log.e("Error", "Something went wrong during fetching search data", e)
        }
    }

    /** Filters search items by keywords. */
    override suspend fun searchGame(searchKeyWords: String?): SearchData {
        if (searchItems == null) fetchSearch()

        val currentRegion = region
        // Matching is a case-insensitive substring test, so "slot" matches keywords "Mega Slots".
        // A null query becomes "", which matches every item with non-null keywords, and items
        // whose keywords are null never match.
        val filtered = searchItems?.filter { item ->
            item.searchKeyWords?.contains(searchKeyWords ?: "", ignoreCase = true) == true
        }

        // The result is copied into a new mutable list, so callers cannot alter the cache.
        return SearchData(
            currentRegion,
            (filtered ?: emptyList()).toMutableList(),
        )
    }
}
