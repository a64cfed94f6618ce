/*
 * Serves one game page from a local CMS server and reads it through GameInfoRepository, which sits
 * on a LobbyApi obtained from LobbyServiceProvider. The JSON carries the fields the mapper turns
 * into the game info item: a display name, a provider name, two screenshots and SEO text, plus a
 * region status and an empty footer. The assertions check how those fields come out.
 */
package lobby

import app.lobby.feed.GameInfoRepository
import app.lobby4.LobbyConfig
import app.lobby4.LobbyServiceProvider
import app.network.LobbyApi
import kotlinx.coroutines.runBlocking
import lobby.mapper.LobbyItemMapper
import loopback.LobbyCmsServer
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import provider.DependencyProvider

@RunWith(RobolectricTestRunner::class)
class GameInfoRepositoryTest {

    @Test
    fun gamePageGivesTitleScreenshotsAndFooter() {
        LobbyCmsServer().use { server ->
            server.page("/game/lucky-slot", """{"regionInfo":{"currentRegion":{"status":"active"}},
                "pageConfig":{"content":{"id":"g1","data":{"label":"New","ganid":3,"rgs_code_mobile":"rgs-1",
                  "display_name":[{"type":"h1","text":"Lucky Slot"}],"gameUid":"lucky-slot",
                  "logo":[{"image":{"url":"http://127.0.0.1/logo.png"}}],
                  "provider":{"data":{"providername":[{"type":"p","text":"Acme"}]}},
                  "screenshots":[{"screenshot":{"url":"http://127.0.0.1/s1.png"}},{"screenshot":{"url":"http://127.0.0.1/s2.png"}}],
                  "seo_game_description_headline":"About","seo_meta_description":"A slot"}},
                "product":{"data":{"footer":{"type":"footer","data":{}}}}}}""")
            // The credentials object always returns the fixed player key "key", and the region
            // "nj" is the same one the repository is given below.
            val config = LobbyConfig(RuntimeEnvironment.getApplication(), server.url(),
                object : CredentialsRepository { override fun getPlayerKey() = "key" }, "nj")
            // This provider answers every get() with a new OkHttpClient, whatever type is asked
            // for, so the unchecked cast holds only where an OkHttpClient is what the caller
            // wants.
            val client = object : DependencyProvider {
                @Suppress("UNCHECKED_CAST") override fun <T> get(): T = OkHttpClient() as T
            }
            // The outer provider is given an inner provider built on the same config and client;
            // its get() yields the LobbyApi.
            val api: LobbyApi = LobbyServiceProvider(config, LobbyServiceProvider(config, client, 2), 4).get()

            // getGameInfo suspends, so runBlocking waits for it on the test thread; !! fails the
            // test if the repository returns null.
            val info = runBlocking { GameInfoRepository(api, LobbyItemMapper, "nj").getGameInfo("lucky-slot") }!!

            val item = info.gameInfoItem!!
            assertEquals("Lucky Slot", item.gameName)
            // Both screenshot entries in the page become screenshots on the item.
            assertEquals(2, item.screenshots!!.size)
            assertEquals("Acme", item.provider)
            // no seo_game_description: the meta description becomes the one paragraph
            assertEquals("A slot", item.seoGameDescription!!.single().text)
            // The footer's category matches the "footer" type given for it in the JSON.
            assertEquals("footer", info.footer!!.category)
            assertEquals("active", info.region!!.status)
        }
    }
}
