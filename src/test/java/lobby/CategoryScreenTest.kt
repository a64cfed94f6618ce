/*
 * Opens the lobby home against a local CMS server, switches the top navigation to a category and
 * reads the text in the category fragment's view. Each test routes the lobby page, the category
 * page and, where needed, the games feed before openHome, then finds the fragment by the tag it
 * was shown under. Loading runs off the main thread, so each check first waits with waitUntil for
 * the expected text, and idle() runs pending main-looper work after each switch or tap.
 */
package lobby

import android.view.View
import android.widget.TextView
import android.widget.RadioButton
import com.mohegan.casino.R
import lobby.LobbyStandIn.game
import lobby.LobbyStandIn.idle
import lobby.LobbyStandIn.openHome
import lobby.LobbyStandIn.page
import lobby.LobbyStandIn.texts
import lobby.LobbyStandIn.waitUntil
import lobby.LobbyStandIn.zone
import lobby.footer.CategoryFragment
import loopback.LobbyCmsServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** L5: a category opened from the top navigation lists its zone's games and footer links; the sort switch orders them. */
@RunWith(RobolectricTestRunner::class)
class CategoryScreenTest {

    /**
     * Only these three game names are kept when the screen's texts are read, so other labels on
     * the screen cannot disturb the order checks.
     */
    private val names = listOf("Alpha", "Bravo", "Charlie")

    @Test
    fun categoryShowsZoneAndFooterAndSortsAToZAndZToA() {
        LobbyCmsServer().use { backend ->
            backend.route("/cms/v1/lobby", page(zone("top", "Top Games", "collection", listOf(game("g0", "Lucky Slot")))))
            // The CMS lists Bravo, Charlie, Alpha. The first check expects that order unchanged
            // before any sort button is pressed.
            backend.page("/c/slots", page(zone("slots", "Slots", "collection",
                listOf(game("g2", "Bravo"), game("g3", "Charlie"), game("g1", "Alpha")))))
            backend.route("/cms/v1/games-feed", "[]")
            val (activity, _) = openHome(backend)

            activity.topNavigation.showFragment("slots")
            idle()
            val category = activity.supportFragmentManager.findFragmentByTag("slots") as CategoryFragment
            // Re-reads the view tree at each call and keeps the matching names in the order texts
            // returns them.
            val shown = { texts(category.requireView()).filter { it in names } }
            waitUntil("the category is shown") { shown().size == 3 }
            assertEquals(listOf("Bravo", "Charlie", "Alpha"), shown())
            assertTrue(texts(category.requireView()).containsAll(listOf("Help", "Game rules")))

            // Z to A turns the CMS order into Charlie, Bravo, Alpha; A to Z then gives Alpha,
            // Bravo, Charlie. Each result is read after idling.
            category.requireView().findViewById<RadioButton>(R.id.category_za_radioButton).performClick()
            idle()
            assertEquals(listOf("Charlie", "Bravo", "Alpha"), shown())
            category.requireView().findViewById<RadioButton>(R.id.category_az_radioButton).performClick()
            idle()
            assertEquals(listOf("Alpha", "Bravo", "Charlie"), shown())
        }
    }

    // A footer text with its legal line but no gambling-problem heading shows the legal line.
    @Test
    fun aFooterTextWithoutAHeadingShowsItsLegalLine() {
        LobbyCmsServer().use { backend ->
            backend.route("/cms/v1/lobby", page(zone("top", "Top Games", "collection", listOf(game("g0", "Lucky Slot")))))
            // The replace inserts a texts array holding only a legal line at the start of the
            // footer's data object. It matches only if page() writes the footer with exactly this
            // prefix.
            backend.page("/c/slots", page(zone("slots", "Slots", "collection", listOf(game("g1", "Alpha"))))
                .replace(""""footer":{"type":"footer","data":{""", """"footer":{"type":"footer","data":{"texts":[{"legal":"Please play responsibly."}],"""))
            backend.route("/cms/v1/games-feed", "[]")
            val (activity, _) = openHome(backend)

            activity.topNavigation.showFragment("slots")
            idle()
            val category = activity.supportFragmentManager.findFragmentByTag("slots") as CategoryFragment
            waitUntil("the footer is shown") { texts(category.requireView()).any { "Please play responsibly." in it } }
            // single fails if the legal line shows up in more than one text; trim allows for
            // whitespace around it in the rendered text.
            assertEquals("Please play responsibly.", texts(category.requireView()).single { "Please play responsibly." in it }.trim())
        }
    }

    // Loading the category again (a refresh) shows its footer links once.
    @Test
    fun aReloadedCategoryShowsItsFooterLinksOnce() {
        LobbyCmsServer().use { backend ->
            backend.route("/cms/v1/lobby", page(zone("top", "Top Games", "collection", listOf(game("g0", "Lucky Slot")))))
            backend.page("/c/slots", page(zone("slots", "Slots", "collection", listOf(game("g1", "Alpha")))))
            backend.route("/cms/v1/games-feed", "[]")
            val (activity, _) = openHome(backend)

            activity.topNavigation.showFragment("slots")
            idle()
            val category = activity.supportFragmentManager.findFragmentByTag("slots") as CategoryFragment
            waitUntil("the category is shown") { "Game rules" in texts(category.requireView()) }

            // the CMS's category changes; loading it again shows the new game with one set of links
            backend.page("/c/slots", page(zone("slots", "Slots", "collection", listOf(game("g2", "Bravo")))))
            // Calls the load directly instead of going through the navigation, so the replaced
            // category page is fetched.
            category.loadCategory("slots")
            waitUntil("the category is loaded again") { "Bravo" in texts(category.requireView()) }
            // A count of one shows that the second load replaced the footer links rather than
            // adding a second set.
            assertEquals(1, texts(category.requireView()).count { it == "Game rules" })
        }
    }

    @Test
    fun aCategoryTheCmsDoesNotHaveOpensEmpty() {
        LobbyCmsServer().use { backend ->
            backend.route("/cms/v1/lobby", page(zone("top", "Top Games", "collection", listOf(game("g0", "Lucky Slot")))))
            val (activity, _) = openHome(backend)

            // No page is routed for "gone" and no games feed is routed either.
            activity.topNavigation.showFragment("gone")
            idle()
            val category = activity.supportFragmentManager.findFragmentByTag("gone") as CategoryFragment
            // the CMS answers 404: the screen ends its loading and shows its empty text
            val error = category.requireView().findViewById<View>(R.id.category_error_textView)
            waitUntil("the empty category is shown") { error.visibility == View.VISIBLE }
            assertEquals("Something went wrong. Please try again.", (error as TextView).text.toString())
            // The loading shimmer must be hidden as well as the error text shown.
            assertEquals(View.GONE, category.requireView().findViewById<View>(R.id.shimmer).visibility)
        }
    }
}
