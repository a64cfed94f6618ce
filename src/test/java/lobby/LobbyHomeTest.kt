package lobby

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import lobby.LobbyStandIn.game
import lobby.LobbyStandIn.openHome
import lobby.LobbyStandIn.page
import lobby.LobbyStandIn.texts
import lobby.LobbyStandIn.waitUntil
import lobby.LobbyStandIn.zone
import loopback.LobbyCmsServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** L1: the lobby home shows the feed's zones (a feed without a rewards machine zone too); a pull reloads it. */
@RunWith(RobolectricTestRunner::class)
class LobbyHomeTest {

    private fun lobbyRequests(backend: LobbyCmsServer) = backend.received().count { it.path == "/cms/v1/lobby" }

    @Test
    fun showsOneRowPerFeedZoneAndAPullReloadsTheFeed() {
        LobbyCmsServer().use { backend ->
            backend.route("/cms/v1/lobby", page(
                zone("top", "Top Games", "collection", listOf(game("g1", "Lucky Slot"), game("g2", "Blackjack"))),
                zone("new", "New Games", "collection", listOf(game("g3", "Roulette"))),
                zone("soon", "Coming Soon", "collection", emptyList())))
            val (_, home) = openHome(backend)

            // one row (header and games) per zone that has games
            waitUntil("the lobby is shown") { home.lobbyAdapter.adapters.size == 2 }
            val list = home.binding!!.lobbyRecyclerView
            assertTrue(texts(list).containsAll(listOf("Top Games", "Lucky Slot", "Blackjack", "New Games", "Roulette")))

            // the feed changes; a pull to refresh fetches it again and shows the list again
            backend.route("/cms/v1/lobby", page(zone("top", "Top Games", "collection", listOf(game("g4", "Baccarat")))))
            val before = lobbyRequests(backend)
            val pull = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            (pull.get(home.binding!!.swipeRefresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            waitUntil("the new feed is shown") { home.lobbyAdapter.adapters.size == 1 }
            assertTrue(lobbyRequests(backend) > before)
            assertEquals(View.VISIBLE, list.visibility)
            assertTrue("Baccarat" in texts(list))
        }
    }
}
