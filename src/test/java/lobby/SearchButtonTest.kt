/*
 * Drives the lobby home against a local CMS server that serves one top zone with one game and an
 * empty, active recommended-games page. It then clicks the search button, checks that the fragment
 * tagged "search" is attached and has a controller, and polls the server's request log for the
 * recommended-games page request.
 */
package lobby

import lobby.LobbyStandIn.game
import lobby.LobbyStandIn.idle
import lobby.LobbyStandIn.openHome
import lobby.LobbyStandIn.page
import lobby.LobbyStandIn.waitUntil
import lobby.LobbyStandIn.zone
import lobby.search.SearchFragment
import loopback.LobbyCmsServer
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** L6: the lobby's search button opens the search screen, which loads the recommended games from the lobby CMS. */
@RunWith(RobolectricTestRunner::class)
class SearchButtonTest {

    @Test
    fun searchButtonOpensSearchOnTheRecommendedGames() {
        LobbyCmsServer().use { backend ->
            backend.route("/cms/v1/lobby", page(zone("top", "Top Games", "collection", listOf(game("g1", "Lucky Slot")))))
            // The recommended page has no content, so the test checks only that it is asked for,
            // not what it shows.
            backend.page("/recommended-games", """{"regionInfo":{"currentRegion":{"status":"active"}},"pageConfig":{"content":[]}}""")
            val (activity, home) = openHome(backend)

            home.binding!!.searchButton.performClick()
            idle()

            val search = activity.supportFragmentManager.findFragmentByTag("search")
            // isAdded is checked with the type so that a fragment found by tag but not attached
            // fails here.
            assertTrue(search is SearchFragment && search.isAdded)
            assertNotNull((search as SearchFragment).searchController)
            waitUntil("the recommended games are asked for") {
                // The wait accepts a request whose path is /cms/v1/page and whose query mentions
                // recommended-games.
                backend.received().any { it.path == "/cms/v1/page" && it.query.contains("recommended-games") }
            }
        }
    }
}
