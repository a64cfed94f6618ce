/*
 * Carries out a bottom bar tap according to the destination's type. In-app pages swap fragments in
 * the lobby container, games go to the game launcher, web pages either launch a game or open
 * through openWebPage, and unknown types are logged. init must run before navigate, since it
 * supplies the fragment manager, launcher and openWebPage. clean drops the first two, so later
 * taps that need them do nothing, while openWebPage stays set. Fragment changes use
 * reordering-allowed replace transactions added to the back stack, so Back returns to the previous
 * screen.
 */
package app.bottomnavigation

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.casino.AnalyticsEventParser
import app.casino.settings.CasinoSettingsStore
import app.cookies.CookieManager2
import app.bridge2.AppListener
import app.layouts.WebNavigator
import app.session3.WillBeSoonFragment
import casino.launcher.GameLauncher
import casino.launcher.buildLaunchUrl
import com.example.lobbyview.navigation.domain.model.NavigationItemDomain
import com.example.lobbyview.navigation.domain.model.TypeDomain
import com.mohegan.casino.R

/**
 * Implementation of bottom navigation actions.
 */
internal class NavigationHandler(
    val lobbyViewApp: WebNavigator,
    val casinoConfig: CasinoSettingsStore,
    cookieManager: CookieManager2,
    awUtils: AnalyticsEventParser
) : NavigationActions {
    var fragmentManager: FragmentManager? = null
    var containerId: Int = -1
    var launcher: GameLauncher? = null
    /**
     * Because this is lateinit, navigating to a web page before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var openWebPage: (String) -> Unit

    override fun init(activity: FragmentActivity, launcher: GameLauncher, openWebPage: (String) -> Unit) {
        fragmentManager = activity.supportFragmentManager
        containerId = R.id.lobby_fragment_container
        this.launcher = launcher
        this.openWebPage = openWebPage
    }

    override fun clean() {
        fragmentManager = null
        containerId = -1
        launcher = null
    }

    override fun navigate(
        type: TypeDomain,
        item: NavigationItemDomain
    ) {
        when (type) {
            is TypeDomain.InAppPageDomain -> {
                // Types not listed fall through to false and get the coming-soon page below.
                val pageHandled = when (type.type) {
                    "homepage" -> {
                        val tag = type.type
                        // An existing homepage fragment is reused by its tag, and a new one is
                        // made only when none is found.
                        val fragment = fragmentManager?.findFragmentByTag(tag)
                            ?: lobbyViewApp.createWebFragment()

                        // Tapping home while it already shows adds no back stack entry.
                        if (!fragment.isVisible) {
                            fragmentManager
                                ?.beginTransaction()
                                ?.apply {
                                    setReorderingAllowed(true)
                                    replace(containerId, fragment, tag)
                                    addToBackStack(tag)
                                    commit()
                                }
                        }

                        true
                    }

                    "promo_hub" -> {
                        val url = "https://casino.example/promotions"
                        openWebPage(url)

                        true
                    }

                    "category" -> {
                        // The prefix is dropped to form the category: uid "casino-slots" gives
                        // "slots", and a uid without the prefix is used whole.
                        val category = type.uid.substringAfter("casino-", type.uid)

                        if (category != null) {
                            val fr = lobbyViewApp.createCategoryFragment(category)

                            fragmentManager
                                ?.beginTransaction()
                                ?.apply {
                                    setReorderingAllowed(true)
                                    replace(R.id.lobby_fragment_container, fr, category)
                                    addToBackStack(fr.tag)
                                    commit()
                                }
                        }

                        true
                    }

                    "static_page" -> {
                        // Only this uid opens a page, but other static pages still count as
                        // handled, so they show no coming-soon page.
                        if (type.uid == "casino-refer") {
                            val url = "https://casino.example/refer"
                            openWebPage(url)
                        }

                        true
                    }

                    else -> false
                }

                // if not handled yet, go for "coming soon" page
                if (!pageHandled) {
                    fragmentManager
                        ?.beginTransaction()
                        ?.apply {
                            setReorderingAllowed(true)
                            // The fragment is tagged with the type, while the back stack entry is
                            // named with the uid.
                            replace(containerId, WillBeSoonFragment(), type.type)
                            addToBackStack(type.uid)
                            commit()
                        }
                }
            }

            is TypeDomain.GameDomain -> {
                // Without a launcher, as after clean, the tap does nothing.
                launcher?.let { gameLauncher ->
                    val url = buildLaunchUrl(casinoConfig, type, null)
                    gameLauncher.openGameFromBottomNav(url, type.id)
                }
            }

            is TypeDomain.WebPageDomain -> {
                // A case-sensitive match on "://launcher" sends the URL straight to the game
                // launcher.
                if (type.url.contains("://launcher", false)) {
                    launcher?.let { gameLauncher ->
                        val launchUrl = type.url
                        val gameId = try {
                            val uri = Uri.parse(type.url)
                            "${uri.getQueryParameter("gameId")}"
                        } catch (t: Exception) {
                            // A parse failure is logged, and the game still launches with an empty
                            // id.
                            AppListener.logError(t, "[LOBBY] Error parsing gameId")
                            ""
                        }

                        gameLauncher.openGameFromBottomNav(launchUrl, gameId)
                    }
                }
                else {
                    openWebPage(type.url)
                }
            }

            is TypeDomain.UnknownDomain -> AppListener.logErrorMessage("Unknown bottom navigation item")
        }
    }

}
