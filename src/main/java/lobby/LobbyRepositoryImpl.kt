/*
 * Serves the lobby from a remote source with a local cache, and records recently played games.
 * loadLobby uses the cache read only to choose a path: fetchLobby when a refresh is forced or
 * nothing is cached, otherwise getCachedLobby. Both paths pass zones through filterTrendingZones
 * before returning. The cache holds the unfiltered remote lobby, so filtering runs again on every
 * read. Fetch failures return a default-constructed Lobby, and only an HTTP 401 gets a single
 * retry.
 */
package lobby

import cache.CachedDataSource
import com.example.lobbyview.data.model.Time
import com.example.lobbyview.data.repository.model.BaseZone
import com.example.lobbyview.data.repository.model.Lobby
import com.example.lobbyview.data.repository.model.Region
import com.example.lobbyview.data.repository.model.Zone
import app.io.MultiRoleAdapter
import lobby.mapper.LobbyItemMapper
import app.network.LobbyApi
import okhttp3.ResponseBody
import app.bridge2.TaggedHolder
import repository.LobbyRepository
import retrofit2.HttpException
import app.support.AppHelper
import java.io.IOException

class LobbyRepositoryImpl(
    val remoteDatasource: TaggedHolder,
    val cachedDatasource: CachedDataSource,
    val timerDatasource: AppHelper,
    val igtPrisatiaDataSource: MultiRoleAdapter
) : LobbyRepository {
    /**
     * getCachedLobby reads the cache a second time, so this read only picks the branch.
     */
    override suspend fun loadLobby(forceRefresh: Boolean): Lobby = run {
        val lobby: Lobby? = cachedDatasource.getCachedLobby()

        if (forceRefresh || lobby == null) {
            fetchLobby()
        } else {
            getCachedLobby()
        }
    }

    override suspend fun getCurrentTime(timeZone: String): Time = timerDatasource.getCurrentTime(timeZone)

    suspend fun fetchLobby(): Lobby {
        var lobby: Lobby
        var region: Region?
        var zones: MutableList<BaseZone>
        var filteredZones: List<BaseZone>
        lobby = Lobby()
        try {
            // The initial Lobby() assigned above is what every failure path returns.
            val lobby2: Lobby = remoteDatasource.loadLobby()
            region = lobby2.region
            filteredZones = lobby2.zones
            zones = filterTrendingZones(zones = filteredZones) as MutableList<BaseZone>
            lobby = Lobby(region, zones, lobby2.footer, lobby2.navigation)
            // The unfiltered remote lobby is cached, and only after filtering has succeeded, so an
            // exception thrown before this line leaves the old cache in place.
            cachedDatasource.setCachedLobby(lobby2)
        } catch (exception: Exception) {
            LobbyItemMapper.logError("[LOBBY] lobby fetch failed", exception)
            // Network-level failures return the default lobby at once, with no retry.
            if (exception is IOException) {
                return lobby
            }
            // Only an unauthorized response gets a second attempt
            if (exception !is HttpException || exception.code() != 401) return lobby
            // The retry repeats the success path, caching before it filters. A second failure is
            // logged and the default lobby is returned.
            try {
                val retried: Lobby = remoteDatasource.loadLobby()
                cachedDatasource.setCachedLobby(retried)
                lobby = Lobby(retried.region, filterTrendingZones(retried.zones) as MutableList<BaseZone>, retried.footer, retried.navigation)
            } catch (exception: Exception) {
                LobbyItemMapper.logError("[LOBBY] lobby fetch failed", exception)
            }
        }
        return lobby
    }

    suspend fun getCachedLobby(): Lobby {
        val emptyLobby: Lobby
        val lobby: Lobby? = cachedDatasource.getCachedLobby()

        emptyLobby = Lobby()
        if (lobby != null) {
            val currentZones: List<BaseZone> = lobby.zones
            val filteredZones: MutableList<BaseZone> = filterTrendingZones(currentZones) as MutableList<BaseZone>
            return Lobby(
                lobby.region,
                filteredZones,
                lobby.footer,
                lobby.navigation
            )
        }
        return emptyLobby
    }

    /**
     * Example: [trending (items), trending-reg (items), non-Zone banner] gives [trending, banner],
     * because non-Zone entries are kept.
     */
    private fun filterTrendingZones(zones: List<BaseZone>): List<BaseZone> {
        // The zone is found by exact zoneUID; as? Zone turns a missing match into null.
        val trendingZone = zones.firstOrNull { it is Zone && it.zoneUID == "trending-games-zone" } as? Zone
        val regularZone = zones.firstOrNull { it is Zone && it.zoneUID == "trending-games-zone-reg" } as? Zone

        // For example, if the trending zone has items but the regional one has an empty item list,
        // the input is returned unchanged.
        if (trendingZone == null || trendingZone.items.isNullOrEmpty()) return zones
        if (regularZone == null || regularZone.items.isNullOrEmpty()) return zones

        // When both trending zones have items, keep only the zones other than the regional one
        return zones.filter { baseZone ->
            baseZone !is Zone || baseZone.zoneUID != regularZone.zoneUID
        }.toMutableList()
    }

    /**
     * Any failure, including a failed cast of remoteDatasource.first or third, is logged and
     * swallowed. The response body is not used.
     */
    suspend fun addRecentGame(gameUID: String) {
        try {
            val result: ResponseBody =
                (remoteDatasource.first as LobbyApi).addRecentGame(
                    it = "casino.gamehub.example",
                    t = "gamehub",
                    user_id = remoteDatasource.third as String,
                    uuid = gameUID,
                    target = "casino",
                    column = "id",
                    affiliate = "mobile"
                )
        } catch (exception: Exception) {
            LobbyItemMapper.logError("[LOBBY] recent_games add game failed", exception)
            exception.toString()
        }
    }
}
