/*
 * Builds one lobby model from three fetches that run at the same time: the root page, a games feed
 * and trending games. The root page supplies the region, zones, description, footer and
 * navigation. The games feed and the root page are passed into every zone mapping. A trending zone
 * can take the place of a root zone with the same uid. The finished Lobby is written into the
 * shared reference given to the constructor rather than returned, so callers read it after load
 * completes.
 */
package app.lobby.feed

import android.util.Log
import app.bridge2.TaggedHolder
import adapter.ItemAdapter
import com.example.lobbyview.data.repository.model.BaseZone
import com.example.lobbyview.data.repository.model.Description
import com.example.lobbyview.data.repository.model.Footer
import com.example.lobbyview.data.repository.model.Lobby
import com.example.lobbyview.data.repository.model.Region
import com.example.lobbyview.data.repository.model.Zone
import com.example.lobbyview.navigation.data.model.NavigationData
import com.example.lobbyview.navigation.data.model.Type
import com.example.lobbyview.navigation.domain.model.NavigationDomain
import com.google.common.base.Strings
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async

/**
 * Lobby feed loader: loads the lobby page, the prisatia and the trending games in parallel
 * and stores the mapped `Lobby` in `lobbyResult`.
 */
class LobbyLoader(
    private val lobbyResult: Ref.ObjectRef<Lobby>,
    private val loaderInput: TaggedHolder,
) {
    suspend fun load(scope: CoroutineScope) {
        // Starting lazily and then calling start explicitly lets all three requests run at once
        // before any await, so awaiting them in order only waits as long as the slowest one.
        val rootDeferred = scope.async(start = CoroutineStart.LAZY) { loaderInput.fetchRootPage() }
        val gamesDeferred = scope.async(start = CoroutineStart.LAZY) { loaderInput.fetchGamesFeed() }
        val trendingDeferred = scope.async(start = CoroutineStart.LAZY) { loaderInput.fetchTrendingGames() }

        rootDeferred.start()
        gamesDeferred.start()
        trendingDeferred.start()

        // loaderInput.second must be an ItemAdapter, or this cast throws before any mapping is
        // done.
        val mapper = loaderInput.second as ItemAdapter

        val lobbyView = rootDeferred.await()
        val jackpotLobbyView = gamesDeferred.await()
        val trendingLobbyView = trendingDeferred.await()

        val region = Region(lobbyView.regionInfo?.currentRegion?.status)
        // The list holds mapped zones and, at the end, one Description.
        val zoneList = arrayListOf<BaseZone>()
        val trendingZoneList = arrayListOf<Zone>()

        lobbyView.pageConfig?.content?.contentData?.zones?.let { zones ->
            zoneList.addAll(zones.map { mapper.mapZone(it, jackpotLobbyView, lobbyView) })
        }

        // Trending zones act only as a lookup pool and reach the result solely by replacing a page
        // zone below.
        trendingLobbyView.contentData?.zones?.let { zones ->
            trendingZoneList.addAll(zones.map { mapper.mapZone(it, jackpotLobbyView, lobbyView) })
        }

        // replace zones by the trending zone with the same uid
        zoneList.filterIsInstance<Zone>().forEach { zone ->
            val trendingZone = trendingZoneList
                .firstOrNull { !it.zoneUID.isNullOrEmpty() && it.zoneUID == zone.zoneUID }
            // Iteration runs over the filtered copy, so writing into zoneList does not disturb it.
            // A zone with a null or empty uid is never replaced. If uid "a" is in both lists, the
            // trending "a" takes the page zone's slot.
            trendingZone?.let {
                zoneList[zoneList.indexOf(zone)] = it
            }
        }

        // This runs after the replacement pass and only when contentData exists, even if that data
        // has no zones, so the Description is always last.
        lobbyView.pageConfig?.content?.contentData?.let { contentData ->
            zoneList.add(
                Description(
                    "description",
                    contentData.headline,
                    contentData.descriptions,
                )
            )
        }

        val footer = Footer(
            lobbyView.pageConfig?.product?.productData?.footer?.type,
            lobbyView.pageConfig?.product?.productData?.footer?.footerData,
        )

        // Navigation
        val navigation = try {
            // Top items mapped to Type.Unknown are dropped. Bottom items are dropped earlier when
            // both name and icon are null or empty, and again if they map to Type.Unknown.
            val topNavigation = lobbyView.pageConfig?.product?.productData?.topNavigation?.data?.items?.map { item ->
                mapper.navMapper.toData(item)
            }?.filter { it.type !is Type.Unknown } ?: emptyList()

            val bottomNavigation = lobbyView.pageConfig?.product?.productData?.bottomBar?.data?.items
                ?.filter { !(Strings.isNullOrEmpty(it.name) && Strings.isNullOrEmpty(it.icon)) }
                ?.map { item -> mapper.navMapper.toData(item) }
                ?.filter { it.type !is Type.Unknown } ?: emptyList()

            NavigationData(topNavigation, bottomNavigation)
        } catch (e: Exception) {
            // Any exception in either list falls back to a default NavigationData, so a bad menu
            // does not fail the whole lobby.
            Log.e("error", "Something went wrong during getting navigation data", e)
            NavigationData()
        }

        // Domain mapping sits outside the try, so exceptions here propagate out of load.
        val navigationDomain = NavigationDomain(
            navigation.topNavigation.map { mapper.navMapper.toDomain(it) },
            navigation.bottomBar.map { mapper.navMapper.toDomain(it) },
        )

        lobbyResult.element = Lobby(region, zoneList, footer, navigationDomain)
    }
}
