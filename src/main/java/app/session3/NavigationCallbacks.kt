/*
 * Dispatches the activity's LiveData observer and click callbacks through a single function
 * object: each instance holds the activity and a kind number, and invoke casts the incoming value
 * to the type that kind expects. Header and menu clicks are first turned into analytics
 * parameters, then into page, fragment or balance actions. Other kinds handle wallet balance,
 * session timers, lobby navigation events, analytics requests, login data and reality-check
 * updates. String-valued kinds are forwarded to the String overload, and reality-check kinds to
 * showAlraDor, which branches on the same kind number again.
 */
package app.session3

import analytics.AnalyticsType
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.valtavik.template.login.data.model.UserSessionData
import com.valtavik.template.login.domain.model.SessionDomain
import com.valtavik.template.presentation.MainActivityV33
import com.valtavik.template.presentation.MaintenanceActivity
import com.valtavik.template.alrador.AlraDorNotificationService
import com.valtavik.template.alrador.domain.model.AlraDorDomain
import com.valtavik.template.timer.domain.model.TimersData
import com.valtavik.template.walletbalance.domain.model.WalletBalanceDomainWrapper
import com.example.lobbyview.navigation.domain.model.TypeDomain
import com.cylanix.android.awwebview.types.AWPage
import com.mohegan.casino.R
import app.gameinfo.GameInfoFragment
import casino.launcher.buildLaunchUrl
import widgets.BalanceValue
import widgets.BalanceVisibility
import header.HeaderLink
import header.HeaderLinkType
import header.JoinRequested
import header.LoginPromptEvent
import header.LoginRequested
import header.MenuLink
import header.MenuLinkAction
import app.lobby.LobbyFragment as HomePageFragment
import app.navigation.BaseNavigationFragment as BaseFragment
import app.navigation.GameNavigation
import app.navigation.GameSource
import app.navigation.SuccessState as GameUrlEvent
import app.navigation.ErrorState as InAppPageEvent
import app.navigation.ClickEvent as LobbyEvent
import app.navigation.IdleState as LoginRequiredEvent
import app.navigation.LoadingState as OpenGameInfoEvent
import app.navigation.OpenHomeEvent
import app.navigation.OpenUrlEvent
import app.navigation.NoneState as ReloadRequested
import lobby.SessionInfo
import app.navigation.UrlClicked as UrlClickInfo
import app.navigation.WrappedState as UrlClicked
import app.navigation.NavigationAction as UrlEvent
import av.Durations as MathUtils
import app.navigation2.NavigationAdapter as TopNavigationAdapter
import app.navigation2.Navigator2 as TopNavigationController
import debug.logging.CoroutineScopes as AnalyticsState
import urls.UrlUtils
import app.webview5.WebPageFragment

/**
 * Observer and click callbacks of [MainActivityV33]; [kind] selects the callback this instance handles.
 */
class NavigationCallbacks(val activity: MainActivityV33, val kind: Int) : (Any?) -> Unit {

    /**
     * Passing a value whose runtime type does not match the kind throws ClassCastException at the
     * first cast in each branch, so the kind chosen when the observer is registered must agree
     * with the LiveData's element type.
     */
    override operator fun invoke(defaultValue: Any?) {
        when (kind) {
            // Header bar clicks. Analytics tracking happens before navigation, so the event is
            // recorded even if opening the page fails later.
            0 -> {
                val type = defaultValue as HeaderLinkType

                // Listed link types put exactly three entries here; any other type, such as HOME,
                // leaves the map empty, so the size check below tracks only the listed links.
                val params = mutableMapOf<String, String>()
                when (type) {
                    HeaderLink.LOGIN -> {
                        params["Module"] = "header"
                        params["Link Text"] = "Log In"
                        params["Link URL"] = "/login"
                    }
                    HeaderLink.JOIN -> {
                        params["Module"] = "header"
                        params["Link Text"] = "Join Now"
                        params["Link URL"] = "/join"
                    }
                    HeaderLink.DEPOSIT -> {
                        params["Module"] = "header"
                        params["Link Text"] = ""
                        params["Link URL"] = "/account/deposit"
                    }
                    HeaderLink.ACCOUNT -> {
                        params["Module"] = "header"
                        params["Link Text"] = "Account Summary"
                        params["Link URL"] = "/account"
                    }
                    else -> {}
                }
        
                // size counts keys, not non-empty values, so DEPOSIT is tracked even though its
                // link text is empty.
                if (params.size > 1) {
                    AnalyticsState.addCommonProperties(params)
                    activity.analyticsDataProvider.trackEventFor("Navigation Link Clicked", params, AnalyticsType.Amplitude)
                }
                when (type) {
                    HeaderLink.HOME -> {
                        // An existing fragment tagged "homepage" is reused; only when none exists
                        // does lobbyView build a new one. The result must be a BaseFragment,
                        // because the cast below is unchecked.
                        var homeFragment = activity.supportFragmentManager.findFragmentByTag("homepage")
                        if (homeFragment == null) {
                            homeFragment = activity.lobbyView.createWebFragment()
                        }
                        // Showing is skipped when the home fragment is already visible, so a
                        // repeated HOME click does not push it again.
                        if (!homeFragment.isVisible) {
                            activity.showFragment(homeFragment as BaseFragment, null)
                        }
                    }
                    HeaderLink.LOGIN -> {
                        // Login first opens the Login page through the welcome-screen path and
                        // then starts the login flow (the logger marks when the login started; it
                        // opens no second page). Keep this order when changing either step.
                        activity.openPage(activity, AWPage.Login, activity)
                        activity.datadogLogger.loginEvent()
                    }
                    HeaderLink.JOIN -> {
                        // Unlike the other header links, Join goes through
                        // presentPageWithRequestCode with a fixed request code and a false flag.
                        activity.presentPageWithRequestCode(activity, AWPage.Join, activity, 123456, false)
                    }
                    HeaderLink.DEPOSIT -> {
                        activity.openPage(activity, AWPage.Deposit, activity)
                    }
                    HeaderLink.ACCOUNT -> {
                        // ACCOUNT opens no page; it only reveals the profile bar already in the
                        // layout and records a "Menu" screen view.
                        activity.binding.userProfileBar.visibility = View.VISIBLE
                        activity.analyticsDataProvider.trackScreen("Menu")
                    }
                    else -> {}
                }
            }
            // Side-menu clicks follow the same two-pass shape as header clicks: build analytics
            // params for the listed links, then act on the link.
            1 -> {
                val type = defaultValue as MenuLinkAction

                val params = mutableMapOf<String, String>()
                when (type) {
                    MenuLink.DEPOSIT -> {
                        params["Module"] = "header"
                        params["Link Text"] = "Deposit"
                        params["Link URL"] = "/account/deposit"
                    }
                    MenuLink.WITHDRAW -> {
                        params["Module"] = "header"
                        params["Link Text"] = "Withdraw"
                        params["Link URL"] = "/withdrawals"
                    }
                    MenuLink.ACCOUNT -> {
                        params["Module"] = "header"
                        params["Link Text"] = "Account Summary"
                        params["Link URL"] = "/account"
                    }
                    MenuLink.TRANSACTIONS -> {
                        params["Module"] = "header"
                        params["Link Text"] = "Transaction History"
                        params["Link URL"] = "/account/transactions"
                    }
                    MenuLink.PROMOTIONS -> {
                        params["Module"] = "header"
                        params["Link Text"] = "Promotions"
                        params["Link URL"] = "/promotions"
                    }
                    MenuLink.RESPONSIBLE -> {
                        params["Module"] = "header"
                        params["Link Text"] = "Responsible Gaming"
                        params["Link URL"] = "/responsible-play"
                    }
                    else -> {}
                }
        
                // HOME, SUPPORT, the balance toggles and LOGOUT add nothing to params, so they act
                // without a "Navigation Link Clicked" event.
                if (params.size > 1) {
                    AnalyticsState.addCommonProperties(params)
                    activity.analyticsDataProvider.trackEventFor("Navigation Link Clicked", params, AnalyticsType.Amplitude)
                }
                when (type) {
                    MenuLink.HOME -> {
                        activity.refreshBalance()
                    }
                    MenuLink.DEPOSIT -> {
                        activity.openPage(activity, AWPage.Deposit, activity)
                    }
                    MenuLink.WITHDRAW -> {
                        activity.openPage(activity, AWPage.Withdrawal, activity)
                    }
                    MenuLink.ACCOUNT -> {
                        activity.openPage(activity, AWPage.Home, activity)
                    }
                    MenuLink.TRANSACTIONS -> {
                        activity.openPage(activity, AWPage.Transactions, activity)
                    }
                    MenuLink.PROMOTIONS -> {
                        activity.refreshBalance()
                        // Promotions opens no AWPage; it refreshes the balance and posts a
                        // UrlClicked event, carrying the promotions URL and label, to the lobby
                        // view model's actionEvents.
                        activity.getLobbyViewModel().actionEvents.i(UrlClicked(UrlClickInfo("https://casino.example/promotions", "Promotions", "")))
                    }
                    MenuLink.RESPONSIBLE -> {
                        activity.openPage(activity, AWPage.ResponsiblePlay, activity)
                    }
                    MenuLink.SUPPORT -> {
                        activity.openPage(activity, AWPage.Support, activity)
                    }
                    MenuLink.HIDE_BALANCE -> {
                        // Hiding and showing balance each change three things together: the
                        // toolbar flag, the displayed state, and the "showBalance" preference, so
                        // the choice persists in the activity's private preferences.
                        activity.binding.toolbar.shouldShowBalance = false
                        activity.binding.toolbar.setBalanceState(BalanceVisibility.Hidden)
                        activity.getPreferences(Context.MODE_PRIVATE).edit().putBoolean("showBalance", false).apply()
                    }
                    MenuLink.SHOW_BALANCE -> {
                        activity.binding.toolbar.shouldShowBalance = true
                        // If no wallet balance has arrived yet, value is null and BalanceValue
                        // receives null instead of a total.
                        activity.binding.toolbar.setBalanceState(BalanceValue(activity.getHomeViewModel().walletBalance.value?.getTotalBalance()))
                        activity.getPreferences(Context.MODE_PRIVATE).edit().putBoolean("showBalance", true).apply()
                    }
                    MenuLink.LOGOUT -> {
                        activity.logout(logoutFromServer = true, clearAll = true)
                    }
                    else -> {}
                }
            }
            // Wallet balance updates: the same total feeds the analytics balance string, the
            // toolbar and the profile bar, so all three stay in step.
            2 -> {
                val wrapper = defaultValue as WalletBalanceDomainWrapper

                AnalyticsState.balance = wrapper.getTotalBalance().toString()
                activity.binding.toolbar.setBalanceState(BalanceValue(wrapper.getTotalBalance()))
                activity.binding.userProfileBar.setUserBalance(wrapper)
            }
            3, 7, 8, 16, 17 -> {
                // The cast gives the argument the static type String?, so this resolves to the
                // String overload below rather than recursing into this method.
                invoke(defaultValue as String?)
            }
            4 -> {
                val timersData = defaultValue as TimersData?
                if (timersData != null) {
                    // A zero start time means no session timer is running yet, so the session is
                    // refreshed; a non-zero time enters web mode once.
                    if (timersData.sessionStartTimeMillis == 0L) {
                        activity.getHomeViewModel().refreshSession()
                    } else if (!activity.webModeActive) {
                        activity.webModeActive = true
                        activity.fetchAggregationData()
                        activity.mainHandler.post(activity.dismissRunnable)
                    }
                } else {
                    // A null timer value hides the loading view before asking for a fresh session.
                    activity.binding.loadingView.visibility = View.GONE
                    activity.getHomeViewModel().refreshSession()
                }
            }
            5 -> {
                // Only UrlClicked and ReloadRequested events are handled here; other UrlEvent
                // subtypes are ignored.
                val event = defaultValue as UrlEvent
                if (event is UrlClicked) {
                    val info = event.wrapped
                    // A UrlClicked with no wrapped info is neither tracked nor navigated; missing
                    // module, text or URL become empty strings in the analytics params.
                    val pair = if (info != null) {
                        val params = mutableMapOf<String, String>()
                        params["Module"] = info.module ?: ""
                        params["Link Text"] = info.text ?: ""
                        params["Link Url"] = info.url ?: ""
                        AnalyticsState.addCommonProperties(params)
                        Pair("Navigation Link Clicked", params)
                    } else {
                        null
                    }
                    if (pair != null) {
                        activity.analyticsDataProvider.trackEventFor(pair.first, pair.second, AnalyticsType.Amplitude)
                    }
                    if (info != null) {
                        val url = info.url
                        if (url != null) {
                            // URL routing order matters: account URLs win first, then mailto
                            // links, then the chrome_urls list, and everything else opens in an
                            // in-app WebPageFragment.
                            if (UrlUtils.isAccountUrl(url)) {
                                activity.openWebView(activity, activity, url)
                            } else if (url.startsWith("mailto:", false)) {
                                // Everything after the prefix becomes the single recipient, so a
                                // link with query parameters passes them along as part of the
                                // address.
                                val recipients = arrayOf(url.removePrefix("mailto:"))
                                val intent = Intent(Intent.ACTION_SEND)
                                intent.type = "text/plain"
                                intent.putExtra(Intent.EXTRA_EMAIL, recipients)
                                activity.startActivity(intent)
                            } else {
                                // Links listed in chrome_urls open in the browser, the rest in an in-app web page
                                val chromeUrls = activity.notificationHelper.context.resources.getStringArray(R.array.chrome_urls)
                                // contains compares whole strings, so a listed URL only matches
                                // exactly; a trailing slash or extra query makes it open in-app.
                                if (chromeUrls.toList().contains(url)) {
                                    activity.notificationHelper.openUrl(url)
                                } else {
                                    val bundle = Bundle()
                                    bundle.putString("base_url_fragment_bundle_key", url)
                                    val webPage = WebPageFragment()
                                    webPage.arguments = bundle
                                    // When a web page is already on screen, the fragment manager's
                                    // Q is called before the new page is shown.
                                    if (activity.isWebPageShown) {
                                        activity.supportFragmentManager.Q()
                                    }
                                    // The URL is passed as the second argument of showFragment,
                                    // and isWebPageShown is set only after the fragment is shown.
                                    activity.showFragment(webPage, url)
                                    activity.isWebPageShown = true
                                    // A safe cast: if categoryList has no TopNavigationAdapter,
                                    // the tab highlight is simply skipped.
                                    val adapter = activity.binding.categoryList.adapter as? TopNavigationAdapter
                                    adapter?.selectItem(TypeDomain.WebPageDomain(url))
                                }
                            }
                        }
                    }
                } else if (event is ReloadRequested) {
                    // Every WebPageFragment still in the manager is reloaded, but only while
                    // isWebPageShown is true.
                    for (fragment in activity.supportFragmentManager.fragments) {
                        if (fragment is WebPageFragment && activity.isWebPageShown) {
                            fragment.webView.reload()
                        }
                    }
                    // After reloading, true is sent to homeEvents.i only when the homepage
                    // fragment exists and is hidden; if no homepage was ever added, nothing is
                    // sent.
                    val homeFragment = activity.supportFragmentManager.findFragmentByTag("homepage")
                    if (homeFragment != null && !homeFragment.isVisible) {
                        activity.getLobbyViewModel().homeEvents.i(true)
                    }
                }
            }
            6 -> {
                // Lobby navigation events are checked in order; an event matching none of these
                // types does nothing.
                val event = defaultValue as LobbyEvent
                if (event is OpenHomeEvent) {
                    val factory = activity.lobbyView
                    val bundle = Bundle()
                    bundle.putString("base_url_fragment_bundle_key", factory.baseUrl)
                    bundle.putString("default_state_bundle_key", factory.defaultState)
                    // A new lobby fragment is built on each OpenHomeEvent, carrying the lobby
                    // view's base URL and default state, rather than reusing the "homepage"
                    // fragment as the header HOME link does.
                    val homePage = HomePageFragment()
                    homePage.arguments = bundle
                    activity.showFragment(homePage, null)
                } else if (event is OpenGameInfoEvent) {
                    val factory = activity.lobbyView
                    val bundle = Bundle()
                    val gameInfo = event.value
                    // The game info string is both the fragment argument and the second argument
                    // of showFragment; afterwards the top navigation highlights an empty in-app
                    // page entry. This cast is unchecked, unlike the one in kind 5.
                    bundle.putString("game_info_bundle_key", gameInfo)
                    bundle.putString("base_url_fragment_bundle_key", factory.baseUrl)
                    bundle.putString("default_state_bundle_key", factory.defaultState)
                    val gameInfoFragment = GameInfoFragment()
                    gameInfoFragment.arguments = bundle
                    activity.showFragment(gameInfoFragment, gameInfo)
                    (activity.binding.categoryList.adapter as TopNavigationAdapter)
                        .selectItem(TypeDomain.InAppPageDomain("", ""))
                } else if (event is GameNavigation) {
                    // The launch URL is built from the app config, a null second argument and the
                    // event itself before launchGame is called.
                    val gameUrl = buildLaunchUrl(activity.casinoAppConfig, null, event)
                    // A null game name becomes "", and the numeric id is passed as a string. The
                    // shell's launchGame takes the id second and its module (here the name) last.
                    val gameName = event.gameName ?: ""
                    val gameId = event.gameId.toString()
                    activity.launchGame(gameUrl, gameId, event.source, gameName)
                } else if (event is GameUrlEvent) {
                    // A raw game URL is launched with an empty id and name and an empty GameSource
                    // with a false flag; a null URL becomes an empty string.
                    activity.launchGame(event.value ?: "", "", GameSource("", "", false), "")
                } else if (event is InAppPageEvent) {
                    // The page id goes to the top navigation controller even when null; the tab
                    // highlight is applied only for a non-null id.
                    val pageId = event.value
                    (activity.topNavigation as TopNavigationController).showFragment(pageId)
                    if (pageId != null) {
                        (activity.binding.categoryList.adapter as TopNavigationAdapter)
                            .selectItem(TypeDomain.InAppPageDomain("", pageId))
                    }
                } else if (event is OpenUrlEvent) {
                    val url = event.url
                    if (url != null) {
                        if (UrlUtils.isAccountUrl(url)) {
                            activity.openWebView(activity, activity, url)
                        } else if (url == "https://casino.example/reward-machine-info" && !activity.isUserLoggedIn()) {
                            activity.openPage(activity, AWPage.Login, activity)
                        } else {
                            val bundle = Bundle()
                            bundle.putString("base_url_fragment_bundle_key", url)
                            val webPage = WebPageFragment()
                            webPage.arguments = bundle
                            // Here isWebPageShown is set before showFragment, and no existing web
                            // page is handled first, unlike in kind 5.
                            activity.isWebPageShown = true
                            activity.showFragment(webPage, url)
                            (activity.binding.categoryList.adapter as TopNavigationAdapter)
                                .selectItem(TypeDomain.WebPageDomain(url))
                        }
                    }
                } else if (event is LoginRequiredEvent) {
                    activity.openPage(activity, AWPage.Login, activity)
                }
            }
            9 -> {
                // Expects a Triple of event name, params map and provider string; the provider is
                // compared with each AnalyticsType's toString, and a provider matching neither is
                // dropped without tracking.
                val event = defaultValue as Triple<*, *, *>
                val provider = event.third as String?
                val firebase = AnalyticsType.Firebase
                // Both branches add the common properties to the params before sending them, so
                // events sent to Firebase and to Amplitude carry the same extra fields.
                if (provider == firebase.toString()) {
                    val params = event.second as Map<String, Any?>
                    AnalyticsState.addCommonProperties(params)
                    activity.analyticsDataProvider.trackEventFor(event.first as String, params, firebase)
                } else {
                    val amplitude = AnalyticsType.Amplitude
                    if (provider == amplitude.toString()) {
                        val params = event.second as Map<String, Any?>
                        AnalyticsState.addCommonProperties(params)
                        activity.analyticsDataProvider.trackEventFor(event.first as String, params, amplitude)
                    }
                }
            }
            10 -> {
                // A null session shows the logged-out balance state; any session hands off to
                // onSessionAvailable.
                if ((defaultValue as SessionDomain?) == null) {
                    activity.binding.toolbar.setBalanceState(BalanceVisibility.LoggedOut)
                } else {
                    activity.onSessionAvailable()
                }
            }
            11 -> {
                // Login data is applied only when the session, its user data and its session data
                // are all non-null; otherwise the update is ignored.
                val userSession = defaultValue as UserSessionData?
                if (userSession != null) {
                    val userData = userSession.userData
                    if (userData != null) {
                        val sessionData = userSession.sessionData
                        if (sessionData != null) {
                            activity.getHomeViewModel().initData()
                            // The home view model is initialised before the session id, login
                            // token and user id are saved, and the session is refreshed last,
                            // after the name is shown.
                            activity.saveSession(SessionInfo(sessionData.id, sessionData.loginToken, userData.userId))
                            val profileBar = activity.binding.userProfileBar
                            val firstName = userData.firstName
                            val lastName = userData.lastName
                            // Name rule: a non-empty first name gives "first last", with a null
                            // last name leaving a trailing space ("Ann "); an empty first name
                            // with last name "Lee" gives "Lee"; both empty shows the placeholder
                            // string.
                            profileBar.findViewById<TextView>(R.id.user_profile_username).text =
                                if (!firstName.isNullOrEmpty()) {
                                    "$firstName ${lastName ?: ""}"
                                } else if (lastName.isNullOrEmpty()) {
                                    profileBar.resources.getString(R.string.username_placeholder)
                                } else {
                                    lastName
                                }
                            activity.getHomeViewModel().refreshSession()
                        }
                    }
                }
            }
            12, 13, 14 -> {
                // Kinds 12, 13 and 14 all receive a AlraDorDomain. showAlraDor then
                // branches on the kind again.
                showAlraDor(defaultValue as AlraDorDomain)
            }
            15 -> {
                // Only a true value registers the update (kind 13) and settings (kind 14)
                // observers, bound to the activity's lifecycle; each further true value adds
                // another pair.
                val enabled = defaultValue as Boolean
                if (enabled) {
                    activity.getHomeViewModel().alraDorUpdates
                        .observe(activity, Observer(NavigationCallbacks(activity, 13)))
                    activity.getHomeViewModel().alraDorSettings
                        .observe(activity, Observer(NavigationCallbacks(activity, 14)))
                }
            }
            18 -> {
                // The index must be within topNavigation, since it is used directly; a null
                // navigation value skips the update.
                val positionIndex = defaultValue as Int
                val lobbyViewModel = activity.getLobbyViewModel()
                val navigationData = lobbyViewModel.navigationDomain.value
                if (navigationData != null) {
                    // Only in-app page types can match: the class check runs first, so the cast of
                    // item.type cannot fail. For example, a top item with the same type and uid as
                    // bottom item 2 gives 2; a web page type gives -1.
                    val selectedType = navigationData.topNavigation[positionIndex].type
                    // First bottom bar item pointing at the same in-app page, or -1
                    val bindedBottomIndex = navigationData.bottomBar.indexOfFirst { item ->
                        item.type.javaClass == selectedType.javaClass &&
                            selectedType is TypeDomain.InAppPageDomain &&
                            selectedType.type == (item.type as TypeDomain.InAppPageDomain).type &&
                            selectedType.uid == (item.type as TypeDomain.InAppPageDomain).uid
                    }
                    // The matching bottom index, or -1 when none matches, is passed to
                    // bottomTabIndex.i.
                    lobbyViewModel.bottomTabIndex.i(bindedBottomIndex)
                }
            }
            else -> {
                // Every kind not listed above lands here and must deliver a LoginPromptEvent;
                // other subtypes do nothing.
                val event = defaultValue as LoginPromptEvent
                if (event is LoginRequested) {
                    MainActivityV33.openAuthPage(activity, AWPage.Login)
                } else if (event is JoinRequested) {
                    MainActivityV33.openAuthPage(activity, AWPage.Join)
                }
            }
        }
    }

    /**
     * String-valued callbacks, reached through kinds 3, 7, 8, 16 and 17. Kinds 8, 16 and 17
     * require a non-null link and throw NullPointerException on null.
     */
    operator fun invoke(link: String?) {
        when (kind) {
            // Kind 3 ignores the value entirely; any emission, even null, logs out on the server
            // and clears all data.
            3 -> {
                activity.logout(logoutFromServer = true, clearAll = true)
            }
            8 -> {
                activity.analyticsDataProvider.trackScreen(link!!)
            }
            16 -> {
                activity.getLobbyViewModel().navigate(OpenUrlEvent(link!!))
            }
            7 -> {
                // Only the exact string "maintenance" switches to MaintenanceActivity; focus is
                // cleared first and the current activity is finished, so it does not stay behind
                // it.
                if (link == "maintenance") {
                    activity.currentFocus?.clearFocus()
                    activity.startActivity(Intent(activity, MaintenanceActivity::class.java))
                    activity.finish()
                }
            }
            else -> {
                // Kind 17 takes this branch and behaves exactly like kind 16.
                activity.getLobbyViewModel().navigate(OpenUrlEvent(link!!))
            }
        }
    }

    /**
     * Reality-check handling for kinds 12, 13 and 14.
     */
    fun showAlraDor(alraDorDomain: AlraDorDomain) {
        when (kind) {
            12 -> {
                // Kind 12 starts the notification service only for a positive interval; zero or a
                // negative interval starts nothing.
                if (alraDorDomain.realityInterval > 0) {
                    val interval = alraDorDomain.realityInterval
                    val sessionTime = alraDorDomain.sessionTime
                    val amountWagered = alraDorDomain.amountWagered

                    val alraDorIntent = Intent(activity, AlraDorNotificationService::class.java).apply {
                        putExtra("reality_check_interval", interval)
                        putExtra("reality_check_session_timer", sessionTime)
                        putExtra("reality_check_amount_wagered", amountWagered)
                    }
                    activity.startService(alraDorIntent)
                }
            }
            13 -> {
                // Kind 13 updates an already bound service with the wagered amount and session
                // time; while no service is connected, the update is dropped.
                activity.alraDorConnection.alraDorService?.showAlraDor(
                    alraDorDomain.amountWagered,
                    alraDorDomain.sessionTime
                )
            }
            else -> {
                // Kinds 14 and up reschedule the bound service; with no service connected, nothing
                // happens.
                val alraDorService = activity.alraDorConnection.alraDorService
                if (alraDorService != null) {
                    alraDorService.alraDorIntervalMinutes = alraDorDomain.realityInterval
                    // Minutes are turned into milliseconds before conversion: an interval of 15
                    // gives 60 × 15 × 1000 = 900000.
                    alraDorService.alraDorIntervalMillis =
                        MathUtils.toLongValue(60 * alraDorDomain.realityInterval * 1000)
                    // The schedule uses the stored last check time, or 0 when none has been saved,
                    // along with the new interval, session time and wagered amount.
                    alraDorService.scheduleAlraDor(
                        alraDorDomain.realityInterval,
                        alraDorDomain.sessionTime,
                        alraDorService.alraDorRepo.preferences.getLong("last_reality_check_time", 0L),
                        alraDorDomain.amountWagered
                    )
                }
            }
        }
    }
}
