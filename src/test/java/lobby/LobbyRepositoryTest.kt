/*
 * Exercises the lobby repository that lobbyGraph builds on a local CMS server, calling loadLobby
 * through runBlocking. Counting the lobby requests the server received tells cached answers from
 * fetched ones. The shared feed has two trending zones, both with games, and one plain zone. Each
 * test checks which zones come back and how many requests were sent, including on 401 and 500
 * answers.
 */
package lobby

import com.example.lobbyview.data.repository.model.Zone
import kotlinx.coroutines.runBlocking
import lobby.LobbyStandIn.game
import lobby.LobbyStandIn.lobbyGraph
import lobby.LobbyStandIn.page
import lobby.LobbyStandIn.zone
import loopback.LobbyCmsServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** L2: the lobby feed repository as the lobby graph builds it (NavigationComponent.createScreen). */
@RunWith(RobolectricTestRunner::class)
class LobbyRepositoryTest {

    private val feed = page(
        zone("trending-games-zone", "Trending", "collection", listOf(game("g1", "Lucky Slot"))),
        zone("trending-games-zone-reg", "Trending in NJ", "collection", listOf(game("g2", "Blackjack"))),
        zone("top", "Top Games", "collection", listOf(game("g3", "Roulette"))))

    private fun lobbyRequests(backend: LobbyCmsServer) = backend.received().filter { it.path == "/cms/v1/lobby" }

    @Test
    fun cachedUnlessForcedWithoutTheRegionalTrendingZoneAndRecentGamesPosted() {
        LobbyCmsServer().use { backend ->
            backend.route("/cms/v1/lobby", feed).route("/cms/v1/recent-games", "{}")
            val repository = lobbyGraph(backend).createScreen()

            // Not forced, but the cache is still empty, so this first call fetches.
            val lobby = runBlocking { repository.loadLobby(false) }
            // both trending zones have games: the regional one goes, the page's description stays
            assertEquals(listOf("trending-games-zone", "top", "description"), lobby.zones.map { (it as? Zone)?.zoneUID ?: it.category })
            // The state given to lobbyGraph is sent as the whole query.
            assertEquals("state=nj", lobbyRequests(backend).single().query)

            // from the cache (filtered again) until a refresh is forced
            assertEquals(listOf("trending-games-zone", "top", "description"),
                runBlocking { repository.loadLobby(false) }.zones.map { (it as? Zone)?.zoneUID ?: it.category })
            assertEquals(1, lobbyRequests(backend).size)
            runBlocking { repository.loadLobby(true) }
            assertEquals(2, lobbyRequests(backend).size)

            runBlocking { repository.addRecentGame("lucky-slot") }
            val recent = backend.received().single { it.path == "/cms/v1/recent-games" }
            assertEquals("POST", recent.method)
            // The game's uid travels in the uuid parameter of the POST's query, among any other
            // parameters there.
            assertEquals("lucky-slot", recent.query.split("&").single { it.startsWith("uuid=") }.substringAfter("="))
        }
    }

    @Test
    fun anUnauthorizedAnswerIsTriedOnceMore() {
        LobbyCmsServer().use { backend ->
            backend.route("/cms/v1/lobby", feed).failNext(401)

            val lobby = runBlocking { lobbyGraph(backend).createScreen().loadLobby(true) }

            // The 401 and one retry make two requests, and the retry's answer is the feed.
            assertEquals(2, lobbyRequests(backend).size)
            // filtered as a first answer is: the regional trending zone goes
            assertEquals(listOf("trending-games-zone", "top"), lobby.zones.filterIsInstance<Zone>().map { it.zoneUID })
        }
    }

    @Test
    fun aServerErrorGivesAnEmptyLobbyWithoutRetry() {
        LobbyCmsServer().use { backend ->
            backend.route("/cms/v1/lobby", feed).failNext(500)

            val lobby = runBlocking { lobbyGraph(backend).createScreen().loadLobby(true) }

            assertEquals(1, lobbyRequests(backend).size)
            // Unlike the 401, a 500 is not retried, and the result holds no zones at all, not even
            // the page's description.
            assertEquals(0, lobby.zones.size)
        }
    }
}
