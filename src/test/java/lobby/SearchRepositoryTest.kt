/*
 * Runs the search repository's network path against a local CMS server that serves two fixture
 * games on the search-games page. The API is built from a lobby config pointing at that server,
 * with a fixed player key and service "nj". A search for "slo" is then checked for its single hit,
 * its provider reference, the region status and the service parameter sent with the request.
 */
package lobby

import app.lobby.feed.SearchRepository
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
class SearchRepositoryTest {

    /**
     * Builds one CMS game entry as JSON: the keywords go into keywords_for_spotlight_search, the
     * name into the first h1 display-name block, and rgs_code_mobile becomes rgs-<id>, which the
     * test later reads back as providerRef.
     */
    private fun game(id: String, name: String, keywords: String) = """{"id":"$id","uid":"$id-uid","type":"game","data":{
        "keywords_for_spotlight_search":"$keywords","display_name":[{"type":"h1","text":"$name"}],
        "logo":[{"image":{"medium":{"url":"http://127.0.0.1/$id.png"}}}],
        "background":[{"image":{"medium":{"url":"http://127.0.0.1/$id-bg.png"}}}],
        "ganid":3,"rgs_code_mobile":"rgs-$id","provider":{"data":{"providername":[{"type":"p","text":"Acme"}]}}}}"""

    @Test
    fun threeLettersListTheMatchingFixtureGame() {
        LobbyCmsServer().use { server ->
            server.page("/search-games", """{"regionInfo":{"currentRegion":{"status":"active"}},
                "pageConfig":{"content":[${game("g1", "Lucky Slot", "slots, lucky")},${game("g2", "Blackjack", "cards, table")}]}}""")
            val config = LobbyConfig(RuntimeEnvironment.getApplication(), server.url(),
                object : CredentialsRepository { override fun getPlayerKey() = "key" }, "nj")
            // The provider returns a new OkHttpClient for whatever type is asked, with an
            // unchecked cast.
            val client = object : DependencyProvider {
                @Suppress("UNCHECKED_CAST") override fun <T> get(): T = OkHttpClient() as T
            }
            val api: LobbyApi = LobbyServiceProvider(config, LobbyServiceProvider(config, client, 2), 4).get()

            // Of the two served games only Lucky Slot is expected, so a result that also held
            // Blackjack fails the first assertion.
            val result = runBlocking { SearchRepository(api, LobbyItemMapper, "nj").searchGame("slo") }

            assertEquals(listOf("Lucky Slot"), result.searchList.map { it.name })
            assertEquals("rgs-g1", result.searchList[0].providerRef)
            assertEquals("active", result.region?.status)
            // The query is split on & and only the service= part is compared, so the order of the
            // other parameters does not matter.
            assertEquals("service=nj", server.received()[0].query.split("&").first { it.startsWith("service=") })
        }
    }
}
