package lobby

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.lobby.ui.AnimatedTrailerAdapter
import app.lobby.ui.ExclusivePreLaunchAdapter
import app.lobby.ui.TrendingAdapter2
import app.lobby.ui.ZoneAdapter
import com.mohegan.casino.R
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

/**
 * L1: the lobby home shows the feed's zones (a feed without a rewards machine zone too); a pull reloads it, and
 * a failed one shows the error text; the feed's links fill V3's top and bottom bars; each zone kind gets its
 * own adapter.
 */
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

    @Test
    fun theCmsLinksFillTheTopAndBottomBars() {
        LobbyCmsServer().use { backend ->
            val link = { name: String, uid: String ->
                """{"name":"$name","link":{"link_type":"Document","type":"category","uid":"$uid"},"external_link":{"link_type":"Any","url":""}}"""
            }
            val web = """{"name":"Promotions","link":{"link_type":"Any"},"external_link":{"link_type":"Web","url":"https://casino.example/promotions"}}"""
            backend.route("/cms/v1/lobby", page(zone("top", "Top Games", "collection", listOf(game("g1", "Lucky Slot"))))
                .replace(""""top_navigation":{"data":{"name":[],"items":[]}}""", """"top_navigation":{"data":{"name":[],"items":[${link("Slots", "slots")},$web]}}""")
                .replace(""""bottom_bar":{"data":{"name":[],"items":[]}}""", """"bottom_bar":{"data":{"name":[],"items":[${link("Table Games", "table")}]}}"""))
            val (activity, _) = openHome(backend)

            val top = activity.findViewById<RecyclerView>(R.id.category_list)
            val bottom = activity.findViewById<RecyclerView>(R.id.bottom_nav_view)
            waitUntil("the bars are filled") { (top.adapter?.itemCount ?: 0) == 2 && (bottom.adapter?.itemCount ?: 0) == 1 }
            assertTrue(texts(top).containsAll(listOf("Slots", "Promotions")))
        }
    }

    @Test
    fun aFailedPullShowsTheErrorTextAndTheListAgain() {
        LobbyCmsServer().use { backend ->
            backend.route("/cms/v1/lobby", page(zone("top", "Top Games", "collection", listOf(game("g1", "Lucky Slot")))))
            val (_, home) = openHome(backend)
            waitUntil("the lobby is shown") { home.lobbyAdapter.adapters.size == 1 }

            backend.failNext(500)
            val pull = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            (pull.get(home.binding!!.swipeRefresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            waitUntil("the error text is shown") { home.binding!!.lobbyErrorText.visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, home.binding!!.lobbyRecyclerView.visibility)
        }
    }

    @Test
    fun eachZoneKindGetsItsOwnAdapterAndThePreLaunchZoneItsGameTrailerAndDate() {
        LobbyCmsServer().use { backend ->
            val preLaunch = """{"uid":"soon","data":{"title":[{"type":"h2","text":"Coming Soon"}],"body":[],
                "portrait":[{"slice_type":"pre_launch","primary":{"cta_button_text":"Notify me"}}],
                "select_game":${game("g9", "Golden Reels")},"launch_date":"2030-01-02T03:04:05Z",
                "video_trailer":{"link_type":"Media","url":"http://127.0.0.1/trailer.m3u8"}}}"""
            backend.route("/cms/v1/lobby", page(
                zone("top10", "Top 10", "trending_games_configuration", listOf(game("g1", "Lucky Slot"), game("g2", "Blackjack"))),
                zone("trailers", "Trailers", "animated_trailer", listOf(game("g3", "Roulette"))),
                preLaunch,
                zone("new", "New Games", "collection", listOf(game("g4", "Baccarat")))))
            val (_, home) = openHome(backend)

            waitUntil("the lobby is shown") { home.lobbyAdapter.adapters.size == 4 }
            val adapters = home.lobbyAdapter.adapters
            assertTrue(adapters[0] is TrendingAdapter2)
            assertTrue(adapters[1] is AnimatedTrailerAdapter)
            assertTrue(adapters[2] is ExclusivePreLaunchAdapter)
            assertTrue(adapters[3] is ZoneAdapter)
            val item = (adapters[2] as ExclusivePreLaunchAdapter).zoneItems.single()
            assertEquals("Golden Reels", item.name)
            assertEquals("http://127.0.0.1/trailer.m3u8", item.videoTrailerUrl)
            assertEquals("2030-01-02T03:04:05Z", item.exclusiveZoneItem!!.launchDate)
            assertEquals("Notify me", item.exclusiveZoneItem!!.ctaButtonText)
        }
    }
}
