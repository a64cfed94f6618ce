/*
 * Builds the Category for a lobby category page. It fetches the page snapshot and the games feed,
 * then turns each zone's items into ZoneItems through the mapper, passing the feed along. Optional
 * description and footer entries are appended after all the zones. If the page is null, an empty
 * Category is returned.
 */
package app.lobby.feed

import com.example.lobbyview.data.model.*
import com.example.lobbyview.data.repository.model.BaseZone
import com.example.lobbyview.data.repository.model.Category
import com.example.lobbyview.data.repository.model.Description
import com.example.lobbyview.data.repository.model.Footer
import com.example.lobbyview.data.repository.model.Region
import com.example.lobbyview.data.repository.model.Zone
import com.example.lobbyview.data.repository.model.ZoneItem
import app.network.LobbyApi
import app.io.MultiRoleAdapter
import categories.CategoriesSource
import lobby.mapper.LobbyItemMapper

class LobbyFeedRepository(
    private val api: LobbyApi,
    private val categoryMapper: MultiRoleAdapter,
    private val state: String
) : CategoriesSource {

    /**
     * The token only forms the "/c/<token>" request path.
     */
    override suspend fun getLobbyCategories(velveTecToken: String): Category {
        val rootPage = api.getLobbyViewSnapshot(
            "casino.lobby.example",
            "lobbybrand",
            state,
            "casino",
            "mobile",
            "/c/$velveTecToken",
            "pageConfig"
        )
        // The feed is fetched even when the page is null. A failure is logged and replaced by an
        // empty list, so the zones can still be built.
        val gamesFeed = try { api.getGamesFeed(state, "lobbybrand") } catch (e: Exception) { LobbyItemMapper.logError("[LOBBY] games_feed fetch failed", e); emptyList<JackpotData>() }

        // Stays an empty Category when the snapshot call returns null.
        var data = Category()
        if (rootPage != null) {
            val currentRegion = rootPage?.regionInfo?.currentRegion?.status

            val regionInfo = Region(currentRegion)

            val listOfZones = mutableListOf<BaseZone>()
            rootPage.pageConfig?.content?.contentData?.zones?.forEach { zone ->
                val listOfSlices = mutableListOf<ZoneItem>()

                // Only the first body block of each zone is read. The mapper's delegate is cast to
                // LobbyItemMapper, and any other delegate type throws here.
                zone?.zoneData?.body?.get(0)?.items?.forEach { slice ->
                    listOfSlices.add((categoryMapper.delegate as LobbyItemMapper).toZoneItem(slice, gamesFeed))
                }

                // categoryUID is always null. Theme and bonusDraw come from page-level product
                // data, so every zone gets the same values.
                val zoneItem = Zone(
                    title = zone?.zoneData?.title?.get(0)?.text,
                    category = zone?.zoneData?.body?.get(0)?.sliceType,
                    categoryUID = null,
                    items = listOfSlices,
                    data = zone?.zoneData?.body?.get(0)?.category?.bannerType,
                    theme = rootPage.pageConfig?.product?.productData?.themeName,
                    bonusType = zone?.zoneData?.body?.get(0)?.category?.bonus,
                    bonusDraw = rootPage.pageConfig?.product?.productData?.bonusDraw
                )
                listOfZones.add(zoneItem)
            }

            val description = rootPage.pageConfig?.content?.contentData?.let { contentData ->
                Description("description",  contentData.headline, contentData.descriptions)
            }
            // Order matters: for three zones, indexes 0–2 hold the zones, 3 the description and 4
            // the footer.
            description?.let { listOfZones.add(it) }

            val footer = rootPage.pageConfig?.product?.productData?.footer?.let { footerData ->
                Footer(
                    category = footerData.type,
                    footerData = footerData.footerData
                )
            }
            footer?.let { listOfZones.add(it) }

            // Replaces the empty default only when the page was fetched.
            data = Category(regionInfo, listOfZones)
        }

        return data
    }
}
