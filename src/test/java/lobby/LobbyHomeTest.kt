/*
 * Drives the lobby home screen end to end against a local CMS server. Each test routes JSON pages
 * built by the shared helpers, opens the app with openHome, then polls with waitUntil while the
 * main looper runs, until the fragment's adapters or views reflect the feed. Routes must be in
 * place before openHome, because opening loads the lobby at once. A later route only takes effect
 * on the next request, which is why feeds are re-routed before each pull.
 */
package lobby

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.lobby.LobbyFragment
import app.lobby.ui.ExclusivePreLaunchAdapter
import app.lobby.ui.RewardsMachineAdapter2
import app.lobby.ui.SectionAdapter
import app.lobby.ui.TrendingAdapter2
import app.lobby.ui.ZoneAdapter
import com.mohegan.casino.R
import lobby.LobbyStandIn.game
import lobby.LobbyStandIn.machineZone
import lobby.LobbyStandIn.openHome
import lobby.LobbyStandIn.page
import lobby.LobbyStandIn.routeMachine
import lobby.LobbyStandIn.signIn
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
 * own adapter; the trailers play in their own list under the zone's title; the pre-launch card counts down
 * on the server's clock.
 */
@RunWith(RobolectricTestRunner::class)
class LobbyHomeTest {

    /** A pull to refresh, as the layout's gesture hands it to its listener. */
    private fun pull(home: LobbyFragment) {
        // The refresh listener is private in SwipeRefreshLayout, so it is read by reflection and
        // called directly, which skips the gesture and the spinner. If the library renames
        // mListener, getDeclaredField throws NoSuchFieldException.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(home.binding!!.swipeRefresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /**
     * Counts every request to the lobby path so far, including the one made when the screen
     * opened, so callers compare counts taken before and after an action.
     */
    private fun lobbyRequests(backend: LobbyCmsServer) = backend.received().count { it.path == "/cms/v1/lobby" }

    /**
     * The launch date is pasted into the JSON unescaped, so it must contain no quotes. The game
     * name from select_game, the trailer URL, the date and the portrait slice's button text are
     * what the mapped pre-launch item is later checked against.
     */
    private fun preLaunch(launchDate: String) = """{"uid":"soon","data":{"title":[{"type":"h2","text":"Coming Soon"}],"body":[],
        "portrait":[{"slice_type":"pre_launch","primary":{"cta_button_text":"Notify me"}}],
        "select_game":${game("g9", "Golden Reels")},"launch_date":"$launchDate",
        "video_trailer":{"link_type":"Media","url":"http://127.0.0.1/trailer.m3u8"}}}"""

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
            // containsAll checks presence only, not order, since the list's text views may hold
            // other texts as well.
            assertTrue(texts(list).containsAll(listOf("Top Games", "Lucky Slot", "Blackjack", "New Games", "Roulette")))

            // the feed changes; a pull to refresh fetches it again and shows the list again
            backend.route("/cms/v1/lobby", page(zone("top", "Top Games", "collection", listOf(game("g4", "Baccarat")))))
            // Taken before the pull, so the later check proves the pull itself sent a new request,
            // whatever was sent while opening.
            val before = lobbyRequests(backend)
            pull(home)
            // The new feed has a single zone, so the count dropping to one shows it replaced the
            // old rows.
            waitUntil("the new feed is shown") { home.lobbyAdapter.adapters.size == 1 }
            assertTrue(lobbyRequests(backend) > before)
            assertEquals(View.VISIBLE, list.visibility)
            assertTrue("Baccarat" in texts(list))
        }
    }

    @Test
    fun aRerunAfterTheLoadReloadsTheLobbyWithThePlayersMachine() {
        LobbyCmsServer().use { backend ->
            backend.route("/cms/v1/lobby", page(
                zone("top", "Top Games", "collection", listOf(game("g1", "Lucky Slot"))),
                machineZone))
            routeMachine(backend, "1,2")
            val (activity, home) = openHome(backend)
            // the load's end takes the shimmer away
            waitUntil("the lobby is loaded") { home.lobbyAdapter.adapters.isNotEmpty() && home.binding!!.shimmer.visibility == View.GONE }

            // the player signs in on the page, which asks for a rerun: the lobby comes again with the player's machine
            signIn(backend, "auth-1", "login-1")
            // signIn has to follow openHome, whose logged-out start clears the cookies; the rerun
            // then loads the lobby again with the session tokens set.
            activity.onRerunRequested(true)
            waitUntil("the player's machine is shown") { home.lobbyAdapter.adapters.any { it is RewardsMachineAdapter2 } }
            // A request to the server root is the machine fetch, which routeMachine answers at the
            // lobby host's base URL.
            assertTrue(backend.received().any { it.path == "/" })
        }
    }

    @Test
    fun theCmsLinksFillTheTopAndBottomBars() {
        LobbyCmsServer().use { backend ->
            val link = { name: String, uid: String ->
                """{"name":"$name","link":{"link_type":"Document","type":"category","uid":"$uid"},"external_link":{"link_type":"Any","url":""}}"""
            }
            // Unlike the Document links built by link, this item has no document link and a web
            // external link, so the top bar gets one of each kind.
            val web = """{"name":"Promotions","link":{"link_type":"Any"},"external_link":{"link_type":"Web","url":"https://casino.example/promotions"}}"""
            // page() ships empty top_navigation and bottom_bar items, and these replaces swap that
            // exact text. If page()'s JSON changes, they silently do nothing and the wait below
            // times out.
            backend.route("/cms/v1/lobby", page(zone("top", "Top Games", "collection", listOf(game("g1", "Lucky Slot"))))
                .replace(""""top_navigation":{"data":{"name":[],"items":[]}}""", """"top_navigation":{"data":{"name":[],"items":[${link("Slots", "slots")},$web]}}""")
                .replace(""""bottom_bar":{"data":{"name":[],"items":[]}}""", """"bottom_bar":{"data":{"name":[],"items":[${link("Table Games", "table")}]}}"""))
            val (activity, _) = openHome(backend)

            val top = activity.findViewById<RecyclerView>(R.id.category_list)
            val bottom = activity.findViewById<RecyclerView>(R.id.bottom_nav_view)
            // The adapters can be null until the bars are filled, hence the zero fallback. Two top
            // items and one bottom item match the links put in above.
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

            // Only the pull's request fails; the first load already succeeded, so the list still
            // holds its row.
            backend.failNext(500)
            pull(home)
            waitUntil("the error text is shown") { home.binding!!.lobbyErrorText.visibility == View.VISIBLE }
            assertEquals("Something went wrong. Please try again.", home.binding!!.lobbyErrorText.text.toString())
            // The error text does not replace the list: both are visible at once.
            assertEquals(View.VISIBLE, home.binding!!.lobbyRecyclerView.visibility)
        }
    }

    @Test
    fun eachZoneKindGetsItsOwnAdapterAndThePreLaunchZoneItsGameTrailerAndDate() {
        LobbyCmsServer().use { backend ->
            backend.route("/cms/v1/lobby", page(
                zone("top10", "Top 10", "trending_games_configuration", listOf(game("g1", "Lucky Slot"), game("g2", "Blackjack"))),
                zone("trailers", "Trailers", "animated_trailer", listOf(game("g3", "Roulette"))),
                preLaunch("2030-01-02T03:04:05Z"),
                zone("new", "New Games", "collection", listOf(game("g4", "Baccarat")))))
            val (_, home) = openHome(backend)

            waitUntil("the lobby is shown") { home.lobbyAdapter.adapters.size == 4 }
            val adapters = home.lobbyAdapter.adapters
            // Each slice type picks its adapter: trending_games_configuration gives
            // TrendingAdapter2, animated_trailer gives SectionAdapter, pre_launch gives
            // ExclusivePreLaunchAdapter and collection gives ZoneAdapter, in the feed's order.
            assertTrue(adapters[0] is TrendingAdapter2)
            assertTrue(adapters[1] is SectionAdapter)
            assertTrue(adapters[2] is ExclusivePreLaunchAdapter)
            assertTrue(adapters[3] is ZoneAdapter)
            // The pre-launch zone yields a single item built from its select_game, with the
            // trailer URL, launch date and button text carried over from the zone.
            val item = (adapters[2] as ExclusivePreLaunchAdapter).zoneItems.single()
            assertEquals("Golden Reels", item.name)
            assertEquals("http://127.0.0.1/trailer.m3u8", item.videoTrailerUrl)
            assertEquals("2030-01-02T03:04:05Z", item.exclusiveZoneItem!!.launchDate)
            assertEquals("Notify me", item.exclusiveZoneItem!!.ctaButtonText)
        }
    }

    @Test
    fun aTrailerZoneShowsItsTitleOverItsOwnListAndSurvivesScrollAndPull() {
        LobbyCmsServer().use { backend ->
            backend.route("/cms/v1/lobby", page(
                zone("trailers", "Watch & Play", "animated_trailer", listOf(game("g1", "Roulette"), game("g2", "Baccarat"))),
                zone("top", "Top Games", "collection", listOf(game("g3", "Lucky Slot")))))
            val (_, home) = openHome(backend)
            waitUntil("the lobby is shown") { home.lobbyAdapter.adapters.size == 2 }
            val list = home.binding!!.lobbyRecyclerView
            assertTrue(texts(list).containsAll(listOf("Watch & Play", "Roulette", "Baccarat", "Top Games")))
            // the trailers scroll sideways in their own list
            val trailers = list.findViewById<RecyclerView>(R.id.animatedTrailerRecyclerView)
            assertEquals(LinearLayoutManager.HORIZONTAL, (trailers.layoutManager as LinearLayoutManager).orientation)
            // Scrolling both the inner and the outer list first makes the pull below start from a
            // moved position.
            trailers.scrollToPosition(1)
            list.scrollBy(0, 50)

            // a pull scrolls the lobby back to its first zone and shows the new feed
            backend.route("/cms/v1/lobby", page(
                zone("trailers", "Watch & Play", "animated_trailer", listOf(game("g1", "Roulette"))),
                zone("new", "New Games", "collection", listOf(game("g4", "Blackjack")))))
            pull(home)
            // Both feeds give two adapters, so the adapter count cannot tell them apart, but the
            // new zone's title can.
            waitUntil("the new feed is shown") { "New Games" in texts(list) }
            assertTrue("Watch & Play" in texts(list))
        }
    }

    @Test
    fun thePreLaunchCardCountsDownOnTheServersClock() {
        LobbyCmsServer().use { backend ->
            backend.route("/cms/v1/lobby", page(preLaunch("2030-01-02T03:04:05Z")))
            // two days before the launch, New York time
            backend.route("/current-time/", """{"datetime":"2029-12-30T22:04:05","timezone":"America/New_York"}""")
            val (_, home) = openHome(backend)
            // The pre-launch card is bound through the header adapter; a non-null bound holder
            // means the card's views exist.
            waitUntil("the card is shown") { home.headerAdapter?.boundHolder != null }

            // each second's tick moves the card on: 2 days 00:00:00, then 1 day 23:59:59
            val counter = home.headerAdapter!!.boundHolder!!.binding.counter.binding
            val shown = { listOf(counter.textDaysDecimal, counter.textDaysUnits, counter.textHoursDecimal, counter.textHoursUnits)
                .joinToString("") { it.tsNextCountDown.text } }
            // After one tick the count is 1 day 23:59:59, so the day digits read 0 and 1 and the
            // hour digits 2 and 3, joined as "0123".
            waitUntil("the countdown ticks") { shown() == "0123" }
        }
    }
}
