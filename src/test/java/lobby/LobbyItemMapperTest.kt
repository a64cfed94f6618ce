/*
 * Parses one creative item with Gson and maps it with LobbyItemMapper.toZoneItem. It checks that
 * the name, uid and logo come from the item's data, the provider reference and name from the query
 * of its body slice's web link, and the jackpot from the list passed in.
 */
package lobby

import com.example.lobbyview.data.model.FDZoneItem
import com.example.lobbyview.data.model.JackpotData
import com.google.gson.Gson
import lobby.mapper.LobbyItemMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LobbyItemMapperTest {

    @Test
    fun creativeItemTakesProviderFromItsBodyLinkAndJackpotFromTheFeed() {
        val json = """{"id":"g1","uid":"lucky-slot","type":"creative_item","data":{
            "display_name":[{"type":"heading1","text":"Lucky Slot"}],
            "logo":[{"image":{"url":"http://127.0.0.1/logo.png"}}],
            "feeds_code_mobile":"LS-M","ganid":12,"label":"New",
            "body":[{"slice_type":"promo","primary":{"external_link":{"link_type":"Web",
              "url":"https://launcher.casino.example?providerRef=ref-9&providerName=Acme"}}}]}}"""
        val item = Gson().fromJson(json, FDZoneItem::class.java)

        // The only jackpot entry carries the item's feeds_code_mobile, LS-M, so its 1234.5 is the
        // value expected on the item.
        val zoneItem = LobbyItemMapper.toZoneItem(item, listOf(JackpotData("LS-M", 1234.5, 0.0)))

        assertEquals("Lucky Slot", zoneItem.name)
        assertEquals("lucky-slot", zoneItem.gameUID)
        assertEquals("http://127.0.0.1/logo.png", zoneItem.logoImage)
        assertEquals(1234.5, zoneItem.jackpotValue!!, 0.0)
        assertEquals("ref-9", zoneItem.providerRef)
        assertEquals("Acme", zoneItem.provider)
        assertEquals("promo", zoneItem.carouselItem!!.carouselBody!![0].sliceType)
    }
}
