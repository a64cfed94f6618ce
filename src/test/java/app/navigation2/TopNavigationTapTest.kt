/*
 * A Robolectric test of a top-bar category tap through NavigationPresenter. The lobby home is
 * opened against a loopback CMS server, and the activity's NavigationViewModel is given a fixed
 * navigation domain. The presenter is built with a recording router. The tap invokes the same
 * SwitchLambda case the adapter is wired with. The test then checks the adapter's selection, the
 * scroll callback, the router's opened category, and the bottom bar's state. The use block closes
 * the backend when it ends.
 */
package app.navigation2

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.bottomnavigation.BottomNavigationAdapter
import app.bridge3.SwitchLambda
import com.mohegan.casino.R
import androidx.lifecycle.ViewModelProvider
import app.navigation.NavigationViewModel
import app.session3.NavigationCallbacks
import lobby.LobbyStandIn.openHome
import loopback.LobbyCmsServer
import casino.launcher.GameLauncher
import com.example.lobbyview.navigation.domain.model.NavigationDomain
import com.example.lobbyview.navigation.domain.model.NavigationItemDomain
import com.example.lobbyview.navigation.domain.model.TypeDomain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TopNavigationTapTest {

    /** Records the category the tap opens; the tap never needs a fragment manager for a category. */
    private class RecordingRouter : Navigator2, TopNavigationRouter {
        /**
         * Only the last category opened is kept.
         */
        var openedCategory: String? = null
        override val fragmentManager: FragmentManager? = null
        /**
         * Throws so that a tap taking the homepage path fails the test.
         */
        override val homeFragmentFactory = TopNavigationRouter.HomeFragmentFactory { throw AssertionError("no homepage tap") }
        override val containerId: Int = 0
        override fun openCategory(category: String) {
            openedCategory = category
        }
        /**
         * Throws, failing the test if the tap is handled as a web page.
         */
        override val openWebPage: (String) -> Unit = { throw AssertionError("no web page tap") }
        override fun showFragment(category: String?) {}
        override fun init(activity: FragmentActivity, launcher: GameLauncher, openWebPage: (String) -> Unit) {}
    }

    // A tap on a top-bar category (SwitchLambda case 9) selects and scrolls to its row, opens the
    // category without its "casino-" prefix, and selects the bottom bar's item for the same page (shown
    // by V3's bottom bar).
    @Test
    fun categoryTap_selectsRowOpensCategoryAndSyncsBottomBar() {
        // The same page object is shared by the top-bar and bottom-bar Slots items.
        val slots = TypeDomain.InAppPageDomain("category", "casino-slots")
        val domain = NavigationDomain(
            topNavigation = listOf(
                NavigationItemDomain("Home", 0, TypeDomain.InAppPageDomain("homepage", "")),
                NavigationItemDomain("Slots", 0, slots),
            ),
            bottomBar = listOf(
                NavigationItemDomain("Promotions", 0, TypeDomain.WebPageDomain("/promotions")),
                NavigationItemDomain("Home", 0, TypeDomain.InAppPageDomain("homepage", "")),
                NavigationItemDomain("Slots", 0, slots),
            ),
        )
        // V3 on the loopback CMS; its top bar's presenter hands the tapped row to NavigationCallbacks' kind 18
        LobbyCmsServer().use { backend ->
            val activity = openHome(backend).first
            val viewModel = ViewModelProvider(activity)[NavigationViewModel::class.java]
            // Set before the tap so that the bottom-bar sync works from this domain's bottom bar.
            viewModel.navigationDomain.value = domain
            val router = RecordingRouter()
            val presenter = NavigationPresenter(router, NavigationCallbacks(activity, 18))
            var scrolledTo = -1
            // The trailing lambda records the position the adapter scrolls to; -1 means no scroll
            // happened.
            presenter.adapter = NavigationAdapter(domain.topNavigation, SwitchLambda(presenter, 9)) { scrolledTo = it }

            // Index 1 is Slots, whose category value "casino-slots" is expected to open as
            // "slots".
            SwitchLambda(presenter, 9).invoke(domain.topNavigation[1], 1)

            assertEquals(1, presenter.adapter.selectedIndex)
            assertEquals(1, scrolledTo)
            assertEquals("slots", router.openedCategory)
            // Slots is third in the bottom bar, after Promotions and Home, so its index is 2.
            assertEquals(2, viewModel.bottomTabIndex.value)
            val bottomBar = activity.findViewById<RecyclerView>(R.id.bottom_nav_view).adapter as BottomNavigationAdapter
            // The bottom bar's adapter in the activity's view has the same position selected, so
            // the view model change reached the view.
            assertEquals(2, bottomBar.selectedPosition)
        }
    }
}
