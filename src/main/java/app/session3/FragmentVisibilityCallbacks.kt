package app.session3

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.gameinfo.GameInfoFragment
import app.lobby.LobbyFragment
import app.webview5.WebPageFragment
import com.valtavik.template.presentation.MainActivityV33
import com.mohegan.casino.R
import lobby.footer.CategoryFragment
import lobby.search.SearchFragment

/**
 * Sets the bar visibility of [MainActivityV33] whenever a fragment's view is created.
 *
 * A WebPageFragment whose tag is one of `R.array.external_urls` gets all bars hidden;
 * any other WebPageFragment gets the same flags as the lobby.
 */
class FragmentVisibilityCallbacks(val activity: MainActivityV33) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentViewCreated(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onFragmentViewCreated(fragmentManager, fragment, view, savedInstanceState)
        // Each ?: branch runs only when the one before yields null. Lobby, category, game info and
        // WillBeSoonFragment get flags 7, and search gets 4.
        MainActivityV33.run { 7 }
            .takeIf { fragment is LobbyFragment || fragment is CategoryFragment || fragment is GameInfoFragment || fragment is WillBeSoonFragment }
            ?.let { activity.setBarVisibilityFromFlags(it) }
            ?: fragment.takeIf { it is SearchFragment }?.let { MainActivityV33.run { 4 } }?.let { activity.setBarVisibilityFromFlags(it) }
            ?: run {
                // Fragments of any other type leave the bar visibility unchanged.
                val webPageFragment = fragment as? WebPageFragment
                if (webPageFragment != null) {
                    // Tags of the web pages that are shown without bars.
                    val externalUrls = activity.resources.getStringArray(R.array.external_urls).toList()
                    // A null tag never matches, so an untagged WebPageFragment gets flags 7 like
                    // the lobby.
                    if (webPageFragment.tag in externalUrls) {
                        // Hide all bars.
                        activity.setNavBarsVisible(false, false, false)
                    } else {
                        activity.setBarVisibilityFromFlags(7)
                    }
                }
            }
    }
}
