/*
 * Loads one game's page from the lobby API and maps its region status, game content and footer
 * into a GameInfo. The first page that comes back non-null is stored in a field, and later calls
 * return that stored result without another request, whatever productId they pass. A null response
 * stores nothing, so the next call asks again.
 */
package app.lobby.feed

import com.example.lobbyview.data.model.*
import com.example.lobbyview.data.repository.model.Footer
import com.example.lobbyview.data.repository.model.GameInfo
import com.example.lobbyview.data.repository.model.GameInfoItem
import com.example.lobbyview.data.repository.model.Region
import app.network.LobbyApi
import lobby.mapper.LobbyItemMapper

class GameInfoRepository(
    private val api: LobbyApi,
    private val gameInfoMapper: LobbyItemMapper,
    private val state: String
) {

    /**
     * Holds the cached result; it stays null until a fetch returns a non-null page.
     */
    private var data: GameInfo? = null

    /**
     * Never returns null: when no page has been stored, the caller gets an empty GameInfo().
     */
    suspend fun getGameInfo(productId: String): GameInfo? {
        if (data == null) {
            val rootPage = api.getGameInfo(
                host = "casino.lobby.example",
                brand = "lobbybrand",
                service = state,
                appId = "casino",
                platform = "mobile",
                path = "/game/$productId",
                include = "pageConfig"
            )
            if (rootPage != null) {
                // The status may be null; a Region is still built around it.
                val currentRegion = rootPage.regionInfo?.currentRegion?.status

                val regionInfo = Region(currentRegion)

                // productItem stays null when the page has no content data. Only the first logo is
                // used, and screenshots without a URL are dropped.
                val productItem = rootPage.pageConfig?.content?.data?.let { slice ->
                    GameInfoItem(
                        label = slice.label,
                        logoImage = slice.logo?.get(0)?.image?.url,
                        backgroundColor = slice.custom_background_color,
                        screenshots = slice.screenshots?.mapNotNull { it.screenshot?.url },
                        gameId = rootPage.pageConfig.content.id,
                        ganId = slice.ganid,
                        provider = slice.provider.data.providername[0].text,
                        providerRef = slice.rgs_code_mobile,

                        seoGameDescriptionHeadline = slice.seo_game_description_headline,
                        seoGameDescription = slice.seo_game_description ?: listOf(
                            FDDescription("paragraph", slice.seo_meta_description, null)
                        ),
                        gameName = slice.display_name?.get(0)?.text,
                        gameUid = slice.gameUid,
                        rgi  = slice.rgi,
                        )
                }


                val footer = rootPage.pageConfig?.product?.productData?.footer?.let { footerData ->
                    Footer(
                        category = footerData.type,
                        footerData = footerData.footerData
                    )
                }

                data = GameInfo(regionInfo, productItem, footer)
            }
        }

        // The fallback instance is not cached, so a page that failed to load is requested again on
        // the next call.
        return data ?: GameInfo()
    }
}
