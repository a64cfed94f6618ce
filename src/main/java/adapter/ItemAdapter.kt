package adapter

import app.mapping.LobbyMapper
import com.example.lobbyview.data.model.FDLobbyView
import com.example.lobbyview.data.model.FDZone
import com.example.lobbyview.data.model.JackpotData
import com.example.lobbyview.data.model.NavItem
import com.example.lobbyview.data.repository.model.BaseZone
import com.example.lobbyview.data.repository.model.Description
import com.example.lobbyview.data.repository.model.ExclusiveZoneItem
import com.example.lobbyview.data.repository.model.Footer
import com.example.lobbyview.data.repository.model.Lobby
import com.example.lobbyview.data.repository.model.Region
import com.example.lobbyview.data.repository.model.Zone
import com.example.lobbyview.navigation.data.model.NavigationItemData
import com.example.lobbyview.navigation.data.model.Type
import com.example.lobbyview.navigation.domain.model.NavigationDomain
import com.example.lobbyview.navigation.domain.model.NavigationItemDataToDomainMapper
import lobby.mapper.LobbyItemMapper

/**
 * Maps the lobby CMS page to the lobby: region, one Zone per content zone (its games through
 * itemMapper), the description, the footer, and the top and bottom navigation (through navMapper).
 */
class ItemAdapter(
    private val itemMapper: LobbyItemMapper,
    val navMapper: NavigationItemDataToDomainMapper
) : LobbyMapper {

    override fun map(lobbyView: FDLobbyView): Lobby {
        val contentData = lobbyView.pageConfig?.content?.contentData
        val productData = lobbyView.pageConfig?.product?.productData
        val zones = mutableListOf<BaseZone>()
        contentData?.zones?.forEach { zones.add(mapZone(it, emptyList(), lobbyView)) }
        contentData?.let { zones.add(Description("description", it.headline, it.descriptions)) }
        val footer = Footer(productData?.footer?.type, productData?.footer?.footerData)
        // Items the app cannot open are left out of both bars.
        val navigation = NavigationDomain(
            productData?.topNavigation?.data?.items.orEmpty().map { toData(it) }
                .filter { it.type !is Type.Unknown }.map { navMapper.toDomain(it) },
            productData?.bottomBar?.data?.items.orEmpty().map { toData(it) }
                .filter { it.type !is Type.Unknown }.map { navMapper.toDomain(it) }
        )
        return Lobby(Region(lobbyView.regionInfo?.currentRegion?.status), zones, footer, navigation)
    }

    /**
     * One content zone: its first body's games, with jackpot values from jackpots. An exclusive
     * zone (pre or post launch) has one item instead: its selected game, with the trailer, the
     * launch date and the portrait's images and button text.
     */
    fun mapZone(zone: FDZone?, jackpots: List<JackpotData>, lobbyView: FDLobbyView): Zone {
        val body = zone?.zoneData?.body?.firstOrNull()
        val productData = lobbyView.pageConfig?.product?.productData
        val exclusive = zone?.zoneData?.exclusiveBody?.firstOrNull()
        val selectedGame = zone?.zoneData?.exclusiveGameInfo
        return Zone(
            title = zone?.zoneData?.title?.firstOrNull()?.text,
            category = body?.sliceType ?: exclusive?.sliceType,
            categoryUID = zone?.zoneData?.category?.uid ?: body?.category?.categoryData?.uid,
            items = if (selectedGame != null) listOf(itemMapper.toZoneItem(selectedGame, jackpots).copy(
                videoTrailerUrl = zone?.zoneData?.videoTrailer?.url,
                exclusiveZoneItem = ExclusiveZoneItem(
                    logoImage = exclusive?.item?.logo?.url,
                    background = exclusive?.item?.background?.url,
                    modalBackground = exclusive?.item?.background?.modal?.url,
                    launchDate = zone?.zoneData?.launchDate,
                    counterBackgroundImage = exclusive?.item?.counter_background_image?.url,
                    ctaButtonText = exclusive?.item?.cta_button_text,
                    description = zone?.zoneData?.description?.firstOrNull(),
                    category = exclusive?.sliceType
                )
            )) else body?.items?.map { itemMapper.toZoneItem(it, jackpots) }.orEmpty(),
            zoneUID = zone?.uid,
            data = body?.category?.bannerType,
            theme = productData?.themeName,
            bonusType = body?.category?.bonus,
            bonusDraw = productData?.bonusDraw,
            icon = zone?.zoneData?.icon
        )
    }

    /**
     * A navigation item: a web link opens its URL, a document link to a game opens the game, any
     * other document link opens that in-app page; anything else is unknown.
     */
    private fun toData(item: NavItem): NavigationItemData {
        val link = item.link
        val type = when {
            item.externalLink.linkType == "Web" && item.externalLink.url.isNotEmpty() ->
                Type.WebPage(item.externalLink.url)
            link.linkType == "Document" && link.type == "game" && link.id != null && link.uid != null ->
                Type.Game(link.id, link.uid)
            link.linkType == "Document" && link.type != null && link.uid != null ->
                Type.InAppPage(link.type, link.uid)
            else -> Type.Unknown(link.type ?: link.linkType)
        }
        return NavigationItemData(item.name, item.icon, type)
    }
}
