/*
 * Runs the app's lobby screen. It hosts the lobby fragments in one container, together with a
 * toolbar, a top category list and a bottom bar, and onCreate registers observers that relay the
 * view models' LiveData to them. Dependencies are injected before super.onCreate, and the lazily
 * built view models read those dependencies. binding is set right after, so every observer and
 * callback here can use it. A game starts GamePlayActivity for a result when both auth cookies are
 * present; otherwise the game is held while the login page opens. logout resets cookies, the back
 * stack, the session and the reality-check timer. The webModeActive and isWebPageShown flags
 * decide whether back presses and lobby actions go to a web page or to a native fragment.
 */
package com.valtavik.template.presentation

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import app.navigation.BaseNavigationFragment
import app.navigation.EmptyState
import app.navigation.FailureState
import app.navigation.GameSource
import app.navigation.NavigationViewModel
import app.navigation.NoneState
import app.navigation.ReadyState
import app.navigation.UrlClicked
import app.navigation.WrappedState

import com.valtavik.template.CasinoApp
import com.valtavik.template.alrador.AlraDorNotificationService
import com.example.lobbyview.navigation.domain.model.TypeDomain
import com.cylanix.android.awwebview.IAWWebViewCallback
import com.cylanix.android.awwebview.types.AWPage
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase
import com.mohegan.casino.R

import app.ui.binding.ActivityMainV3Binding

import casino.launcher.GameLauncher

import app.lobby.LobbyFragment

import app.lobby.ui.LobbyViewModel
import mainscreen.MainViewModel
import app.session3.AlraDorServiceConnection2
import app.session3.LoginViewModel
import app.session3.LoginViewModelFactory
import app.session3.SessionAlraDorCollector
import app.session3.SelectedTabUpdater
import app.session3.SessionViewModel
import app.session3.SessionViewModelFactory
import app.session3.loadSessionLiveData
import app.session3.loadTimersData
import app.login.SaveUserDataUseCase
import app.lobby5.LobbyTimersLoader
import app.resume.shared.WalletBalanceLoader
import app.support.AppHelper
import app.login.LoginInfoUseCase
import app.di.AppInjector as AppContainer
import sessiondata.SessionDataSource
import lobby.SessionInfo
import com.valtavik.template.login.data.model.SessionData

import app.bottomnavigation.BottomNavigationAdapter
import app.bottomnavigation.NavigationActions
import app.bottomnavigation.NavigationCallbacks
import app.session3.NavigationItemHandler

import app.navigation2.NavigationAdapter
import app.navigation2.NavigationPresenter
import app.navigation2.Navigator2

import app.layouts.WebNavigator

import app.webview4.BaseWebViewActivity
import app.casino.BrowserLauncher
import app.webview5.WebPageFragment
import app.webview5.WebPageHost

import events.GameEventListener

import widgets.BalanceVisibility

import app.lobby3.setVisible

import app.alrador.AlraDorDialog

import app.analytics3.AnalyticsProvider
import app.analytics3.AnalyticsTracker

import debug.logging.CoroutineScopes

import app.bridge2.AppListener

import gameutils.extractGameName

import reporting.JsonUtils

import casino.network.CasinoRetrofitWrapper
import casino.network.TimeService

import app.dialog.ThemedDialogFragment
import network.Connected
import network.Disconnected
import network.StateEvent
import offline.showNoConnectionDialog

import alerts.createLocationServicesDialog

import wrapper.OnWrapperFragmentResult

import saveBoolean

import java.io.IOException
import java.util.Date
import java.util.TimeZone

import com.bumptech.glide.c_2

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * The overrides below answer the base web view activity and the implemented interfaces. Most of
 * them funnel into launchGame, logout, refreshBalance or the home view model, so a change to those
 * methods reaches every caller.
 */
class MainActivityV33 : BaseWebViewActivity(),
    IAWWebViewCallback,
    GameLauncher,
    WebPageHost,
    GameEventListener {

    /**
     * Request codes and a static entry point shared by callers outside the activity.
     */
    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Passed to startActivityForResult in launchGame. onActivityResult matches it to refresh
         * the balance and to act on the returned "action" and "url" extras.
         */
        private const val GAME_ACTIVITY_REQUEST_CODE = 1001
        /**
         * handleUrl finishes the activity started with this code once the base url is reached.
         * onActivityResult then either reloads the lobby or ends the session, depending on the
         * login cookies.
         */
        private const val RERUN_REQUEST_CODE = 123456

        /** Opens the account web view on [page] (log in, join) for [activity]. */
        @JvmStatic
        fun openAuthPage(activity: MainActivityV33, page: AWPage) = activity.openPage(activity, page, activity)
    }

    /**
     * Factory for homeViewModel. Its loginInfoUseCase, getBalanceUseCase and sessionUseCase are
     * also handed to sessionViewModel, so this field must be injected before either lazy view
     * model is first read.
     */
    @Inject
    lateinit var lobbyPresenter: MainViewModel.Factory

    /**
     * Supplies the lobby fragment that a fresh start adds under the "homepage" tag.
     */
    @Inject
    internal lateinit var lobbyView: WebNavigator

    /**
     * Initialised in onCreate with a callback that opens a tapped url in the web view. A
     * NavigationPresenter fills it from the navigationDomain stream.
     */
    @Inject
    lateinit var topNavigation: Navigator2

    /**
     * Initialised in onCreate like the top bar and released with clean() in onDestroy.
     */
    @Inject
    lateinit var bottomNavigation: NavigationActions

    /**
     * Receives the Firebase, Amplitude, AppsFlyer and Braze events and the user identity. logout
     * resets it only when clearAll is true.
     */
    @Inject
    lateinit var analyticsDataProvider: AnalyticsTracker

    /**
     * Warmed up on a background thread in onCreate so that the main thread does not wait for it.
     */
    @Inject
    lateinit var notificationHelper: BrowserLauncher

    /**
     * Created on the first resume that finds both location providers off, then reused, so repeated
     * resumes never stack dialogs. It is dismissed in onDestroy.
     */
    private var locationDisabledDialog: Dialog? = null
    /**
     * Kept so that onSaveInstanceState can record whether it is showing; onCreate then shows it
     * again after recreation.
     */
    private var logoutDialog: AlertDialog? = null
    /**
     * Filled from the home view model's sessionInfo pair and formatted into the logout dialog.
     * Both stay null until that LiveData first emits.
     */
    private var sessionStart: String? = null
    private var sessionDuration: String? = null

    /**
     * Mirrors the lobby view model's webMode. When true, lobby actions and back presses are routed
     * to the web page fragment. logout clears it, and so does leaving the last web page.
     */
    internal var webModeActive = false

    /** A web page (NavigationCallbacks kinds 5 and 6) is already on screen. */
    internal var isWebPageShown = false

    /**
     * Assigned in onCreate right after super.onCreate. Anything that reads it earlier, including
     * dismissRunnable, would throw UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ActivityMainV3Binding

    /**
     * Built on first use with the injected factory, so it must not be read before the inject call
     * at the top of onCreate.
     */
    private val homeViewModel: MainViewModel by lazy {
        ViewModelProvider(this, lobbyPresenter)[MainViewModel::class.java]
    }

    /**
     * Uses the default factory and is scoped to this activity, so lobby fragments that ask for the
     * activity's view model share this instance.
     */
    private val lobbyViewModel: NavigationViewModel by viewModels()

    /**
     * Builds a LoginInfoUseCase over the component's coroutineLauncher, which is cast to
     * SessionDataSource. If that object is of another type, the first read throws
     * ClassCastException.
     */
    private val loginViewModel: LoginViewModel by lazy {
        val component = AppContainer.component()
        val loginInfo = LoginInfoUseCase(component.coroutineLauncher.get() as SessionDataSource)
        ViewModelProvider(this, LoginViewModelFactory(loginInfo, component.provideAlraDorRepository(),
            component.provideSessionRepository(), loginInfo))[LoginViewModel::class.java]
    }

    /** The saved player's session and the session's timers (NavigationCallbacks kinds 11 and 4). */
    private val sessionViewModel: SessionViewModel by lazy {
        val component = AppContainer.component()
        val dataSource = component.coroutineLauncher.get() as SessionDataSource
        val loginInfo = lobbyPresenter.loginInfoUseCase
        // The same loginInfoUseCase object from the home view model's factory is passed in twice,
        // so session data saved through either view model goes through one instance.
        ViewModelProvider(this, SessionViewModelFactory(loginInfo, AppHelper(dataSource), loginInfo,
            SaveUserDataUseCase(dataSource), component.provideAlraDorRepository(),
            WalletBalanceLoader(lobbyPresenter.getBalanceUseCase), lobbyPresenter.sessionUseCase,
            AppHelper(component.lobbyDependencyFactory.get() as LobbyTimersLoader)))[SessionViewModel::class.java]
    }

    /**
     * Created on the first reality-check reminder and then reused; later reminders only update the
     * wagered amount it shows.
     */
    private var ratingDialogFragment: AlraDorDialog? = null
    /**
     * Main-thread handler. logout removes dismissRunnable from it, so a pending hide cannot run
     * after the session has been reset.
     */
    internal val mainHandler = Handler(Looper.getMainLooper())
    internal val dismissRunnable = Runnable { binding.logoutButton.visibility = View.GONE }

    //game flow
    private var pendingGameUrl: String? = null
    /**
     * pendingGameUrl and pendingGameId hold a game chosen while logged out. loginFlowCompleted
     * launches that game after sign-in, and a launch while logged in clears both.
     */
    private var pendingGameId: String? = null

    /**
     * Bound in onCreate and unbound in onDestroy. logout reads its alraDorService to stop the
     * reality-check runnable.
     */
    val alraDorConnection = AlraDorServiceConnection2(this)

    /** Screen flags the reality-check connection sets. */
    val splashVO = mainscreen.SplashVO()

    // Variable to track session start/reset from Reality Check
    internal var sessionStartTime: Long = 0
    /**
     * Both flags copy the home view model's resetEvent and isInForeground values through
     * observers, and logout sets them back to false.
     */
    internal var hasPendingReset: Boolean = false
    private var pendingLogout = false

    /**
     * Order matters: injection, then super, then the binding, then the observers. The observers
     * fire right away for LiveData that already holds a value, so the views they touch must
     * already exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Dependency injection must happen before the base class is created
        CasinoApp.instance.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_v3)

        // The toolbar shows a loading balance until the walletBalance observer delivers a fetched
        // value.
        binding.toolbar.setBalanceState(BalanceVisibility.Loading)

        // A fresh start calls logout without the server dialog and without clearing analytics,
        // which wipes cookies and resets the session, then adds the lobby. After recreation the
        // fragment manager restores the fragments itself, so only the tab index and the dialog
        // flag are read back.
        if (savedInstanceState == null) {
            logout(
                logoutFromServer = false,
                clearAll = false
            )

            showHomeFragment(getLobbyView().createWebFragment())
        } else {
            // getInt returns 0 when the key is missing. onSaveInstanceState only writes the key
            // while a wrapper or web page fragment is visible, so in every other case the top bar
            // starts on its first tab.
            getLobbyViewModel().topTabIndex.value =
                savedInstanceState.getInt("topNavBarPosition")
            if (savedInstanceState.getBoolean("logoutDialogKey")) {
                showLogoutDialog()
            }
        }

        // Lobby actions go to handleLobbyAction. Fragments the lobby asks to open go to
        // showFragment with a null tag, which makes the fragment's own tag the tag and the back
        // stack name.
        getLobbyViewModel().navigationAction.observe(this) { handleLobbyAction(it) }
        getLobbyViewModel().openFragment.observe(this) { showFragment(it, null) }
        // The lobby screens' events: url clicks and reloads, games, game info, pages, analytics.
        getLobbyViewModel().actionEvents.observe(this, Observer(app.session3.NavigationCallbacks(this, 5)))
        getLobbyViewModel().navigationDestinations.observe(this, Observer(app.session3.NavigationCallbacks(this, 6)))
        getLobbyViewModel().screenName.observe(this, Observer(app.session3.NavigationCallbacks(this, 8)))
        getLobbyViewModel().analyticsEvents.observe(this, Observer(app.session3.NavigationCallbacks(this, 9)))
        // A signed-in session asks for the reality check; its answer starts the reality-check service.
        getHomeViewModel().session.observe(this, Observer(app.session3.NavigationCallbacks(this, 10)))
        // sessionResult has two observers: the kind 12 callback below, and the alraDorSettings
        // observer that follows.
        getLoginViewModel().sessionResult.observe(this, Observer(app.session3.NavigationCallbacks(this, 12)))
        // The results that start the service (an interval above 0, as kind 12) go to the home view model; once
        // the service is connected they reschedule it (15, 14), and it shows the reminder when its interval is up.
        val alraDorSettings = Observer<com.valtavik.template.alrador.domain.model.AlraDorDomain?> { if (it != null && it.realityInterval > 0) getHomeViewModel().alraDorSettings.value = it }
        // sessionResult and secondSessionResult share one observer. A null result or an interval
        // of 0 or less leaves the home view model's alraDorSettings unchanged; for example, an
        // interval of 0 sets nothing.
        getLoginViewModel().sessionResult.observe(this, alraDorSettings)
        getLoginViewModel().secondSessionResult.observe(this, alraDorSettings)
        splashVO.isGoingToNewActivity.observe(this, Observer(app.session3.NavigationCallbacks(this, 15)))
        // A region in maintenance (the lobby, a category or a game reports it) opens the maintenance screen.
        getLobbyViewModel().regionStatus.observe(this, Observer(app.session3.NavigationCallbacks(this, 7)))
        // The saved player's session (name in the profile panel) and the session's timers.
        (sessionViewModel.sessionData.value as LiveData<Any?>).observe(this, Observer(app.session3.NavigationCallbacks(this, 11)))
        (sessionViewModel.timersState.value as LiveData<Any?>).observe(this, Observer(app.session3.NavigationCallbacks(this, 4)))
        // A fetched balance fills the toolbar and the profile panel; a failed fetch (null) leaves them.
        val balanceCallbacks = app.session3.NavigationCallbacks(this, 2)
        getHomeViewModel().walletBalance.observe(this) { it?.let(balanceCallbacks) }
        // The flag is only a copy; the lobby view model decides when web mode starts.
        getLobbyViewModel().webMode.observe(this) { webModeActive = it }
        getLobbyViewModel().toolbarVisible.observe(this) { binding.toolbar.setVisible(it) }
        // A second observer on the same session LiveData: the logout button is visible exactly
        // while a session value is present.
        getHomeViewModel().session.observe(this) {
            binding.logoutButton.visibility = if (it != null) View.VISIBLE else View.GONE
        }
        getHomeViewModel().sessionStartTime.observe(this) { sessionStartTime = it }
        getHomeViewModel().resetEvent.observe(this) { hasPendingReset = it }
        // pendingLogout copies isInForeground, and onPause sets that value to false.
        getHomeViewModel().isInForeground.observe(this) { pendingLogout = it }
        // Each emission runs a full logout: server dialog, cleared analytics and customer id.
        getHomeViewModel().logoutEvent.observe(this) {
            logout(logoutFromServer = true, clearAll = true)
        }
        // The pair's first value is the session start and its second the duration; both are shown
        // in the logout dialog.
        getHomeViewModel().sessionInfo.observe(this) {
            sessionStart = it.first
            sessionDuration = it.second
        }
        getHomeViewModel().signInVisible.observe(this) {
            binding.signInButton.visibility = if (it) View.VISIBLE else View.GONE
        }

        // Toggle the visibility of "SHOW BALANCE" depending of the default app setting
        if (!getPreferences(Context.MODE_PRIVATE).getBoolean("showBalance", true)) {
            // The activity preference "showBalance" defaults to true. When it is false, the
            // toolbar hides the balance, and the profile panel swaps its balance row for the
            // "show" control.
            binding.toolbar.shouldShowBalance = false
            binding.userProfileBar.apply {
                findViewById<LinearLayoutCompat>(R.id.user_profile_balance_layout).visibility = View.GONE
                findViewById<LinearLayoutCompat>(R.id.user_profile_balance_show).visibility = View.VISIBLE
            }
        }

        // Every creation starts as logged out; setUserData switches the status to "logged_in" once
        // the user is known.
        CoroutineScopes.loginStatus = "logged_out"
        CoroutineScopes.customerId = ""

        // warmUp runs on a plain thread, so it must not touch views.
        Thread { notificationHelper.warmUp() }.start()

        // Both bars get the same callback, so a tapped url opens in the in-app web view.
        bottomNavigation.init(this, this) { url -> openWebView(this, this, url) }
        topNavigation.init(this, this) { url -> openWebView(this, this, url) }

        // This is the bottom navigation package's NavigationCallbacks, not the app.session3 class
        // used for the LiveData observers. It pairs the bottom bar with the activity's item
        // handler.
        val navigationCallbacks = NavigationCallbacks(bottomNavigation, NavigationItemHandler(this))
        // A top-bar tap also selects the bottom bar's item for the same page.
        val navigationPresenter = NavigationPresenter(topNavigation, app.session3.NavigationCallbacks(this, 18))

        // Observe to update the top header navigation bar buttons visibility
        getLobbyViewModel().navigationDomain.observe(this) {
            // Every navigationDomain emission resubmits the items to both bars, so they always
            // show the latest navigation list.
            navigationCallbacks.submit(it, binding.bottomNavView)
            navigationPresenter.submit(it, binding.categoryList)
        }

        // The bottom bar's item for the page a top-bar tap selected (kind 18)
        val selectedTabUpdater = SelectedTabUpdater(this)
        // A null index is skipped; otherwise SelectedTabUpdater receives the index.
        getLobbyViewModel().bottomTabIndex.observe(this) { it?.let(selectedTabUpdater) }

        // Observe to update the selected tab of the top header navigation bar
        getLobbyViewModel().topTabIndex.observe(this) { selectCurrentNavItem() }

        // A second observer on topTabIndex scrolls the category list to the selected index; a null
        // index leaves the scroll position as it is.
        getLobbyViewModel().topTabIndex.observe(this) {
            if (it != null) binding.categoryList.scrollToPosition(it)
        }

        // Ensure that the selected tab of the top navigation bar is current
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                // Each resumed fragment re-syncs the highlighted category. The false argument
                // limits this to fragments of this manager and ignores their children.
                override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                    selectCurrentNavItem()
                }
            }, false
        )

        // Each back stack change reports the tag of the first visible fragment as the current
        // screen.
        supportFragmentManager.addOnBackStackChangedListener { trackVisibleFragment() }

        // The toolbar's header links (the player icon shows the profile panel) and the panel's menu
        // links; each state has one observer, so the panel closes in the one that hands the link on.
        binding.toolbar.state.observe(this, Observer(app.session3.NavigationCallbacks(this, 0)))
        val menuLinks = app.session3.NavigationCallbacks(this, 1)
        // The panel is hidden before the link is handed on, so the page the link opens is not
        // covered by the panel.
        binding.userProfileBar.state.observe(this) { hideUserProfileBar(); menuLinks(it) }

        // The region string picks toolbar items and buttons below. "wv" and "pa" are the only
        // values checked here.
        val casinoApp = casinoAppConfig.getRegion()
        // For any region other than "wv", the separator and the image view are shown; "wv" hides
        // both.
        val hideToolbaItems = casinoAppConfig.getRegion() != "wv"
        binding.toolbar.apply {
            if (hideToolbaItems) {
                findViewById<View>(R.id.separator).visibility = View.VISIBLE
                findViewById<View>(R.id.img_casino_motor_city).visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.separator).visibility = View.GONE
                findViewById<View>(R.id.img_casino_motor_city).visibility = View.GONE
            }
        }

        // Only region "pa" shows the GarriRio icon. Tapping it opens the web_app_url string
        // resource in the web view.
        val showGarriRioIcon = casinoApp == "pa"
        val onSeeGarriRioInfo: () -> Unit = { openUrl(getString(R.string.web_app_url)) }

        binding.toolbar.setToolbarItemsVisibility(
            shouldShowGarriRioIcon = showGarriRioIcon,
            rgNavigationCallback = onSeeGarriRioInfo
        )

        // Only "pa" wires the sign-in button to the login page. Its visibility still comes from
        // the signInVisible observer, for every region.
        if (casinoApp == "pa") {
            binding.signInButton.setOnClickListener { openPage(this, AWPage.Login, this) }
        }

        // The region and app-experience cookies on the base url let the web pages identify this
        // client. logout sets the region cookie again after it clears all cookies.
        cookieManager.setCookie(
            casinoAppConfig.getBaseUrl(),
            "X-Region",
            casinoAppConfig.getRegion(),
            false
        )
        val baseUrl = casinoAppConfig.getBaseUrl()
        cookieManager.setCookie(baseUrl, "X-Android", "V3", false)
        // The experience marker is also written to the app's preferences, to Crashlytics as a
        // custom key and to the logger.
        casinoAppConfig.storage.preferences.saveBoolean("experienceV3", true)
        Firebase.crashlytics.setCustomKeys {
            key("app_experience", "V3")
        }
        datadogLogger.setAppVersion("V3")

        analyticsDataProvider.setExperience("android_v3")

        // Welcome screen visibility
        if (!casinoAppConfig.storage.preferences.getBoolean("isWelcomeScreenShowed", false)
            && casinoAppConfig.getRegion() == "wv"
        ) {
            // The welcome screen appears once, and only for region "wv". closeWelcomeScreen stores
            // the flag that prevents it from appearing again.
            binding.welcomeScreen.visibility = View.VISIBLE
            binding.welcomeScreen.state.observe(this) { closeWelcomeScreen(it) }
        }

        // BIND_AUTO_CREATE creates the reality-check service if it is not running. The binding
        // lasts until onDestroy unbinds it.
        bindService(
            Intent(this, AlraDorNotificationService::class.java),
            alraDorConnection,
            Context.BIND_AUTO_CREATE
        )

        val rawLabelName = "main_activity_v33"

        // The experiment_viewed event goes to Firebase on every onCreate, including one after a
        // configuration change.
        val params = mutableMapOf<String, String>()
        params["event"] = "experiment_viewed"
        params["gaEventCategory"] = "optimisation"
        params["gaEventLabel"] = "variant"
        params["module"] = rawLabelName

        analyticsDataProvider.trackEventFor("experiment_viewed", params, AnalyticsProvider.Firebase)

        // When the base activity closes a web page, goBackInWebFragment steps back in its history
        // or leaves it.
        onWebPageClosed = { goBackInWebFragment() }
    }

    /**
     * For every request and result code, the lobby is marked visible and the category tab
     * re-synced before the code-specific handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        getLobbyViewModel().lobbyVisible.value = true

        selectCurrentNavItem()

        when (requestCode) {
            GAME_ACTIVITY_REQUEST_CODE -> {

                if (resultCode == Activity.RESULT_OK) {
                    // Only RESULT_OK refreshes the balance and reads the extras; a cancelled game
                    // changes nothing else.
                    refreshBalance()

                    // The "reload_spins" action reloads spins only if the "homepage" fragment is a
                    // LobbyFragment.
                    if (data?.getStringExtra("action") == "reload_spins") {
                        val lobbyFragment = supportFragmentManager.findFragmentByTag("homepage")
                        if (lobbyFragment != null && lobbyFragment is LobbyFragment) {
                            lobbyFragment.lobbyViewModel.reloadSpins()
                        }
                    }

                    // A returned "url" extra is dispatched to the lobby as a url click, with empty
                    // strings for the other two fields.
                    val url = data?.getStringExtra("url")
                    if (url != null) {
                        getLobbyViewModel().sendAction(
                            WrappedState(UrlClicked(url, "", ""))
                        )
                    }
                }
            }

            // The cookie check decides between a simple lobby reload and ending the session first.
            RERUN_REQUEST_CODE -> {
                if (isUserLoggedIn()) {
                    // Logged in: reload the lobby
                    getLobbyViewModel().sendAction(NoneState.INSTANCE)
                } else {
                    // Not logged in: end the current session
                    pendingGameUrl = null
                    // The url is cleared first so that loginFlowCompleted cannot relaunch an old
                    // game. The server logout and its dialog run only while a session value
                    // exists.
                    if (getHomeViewModel().session.value != null) {
                        logout(
                            logoutFromServer = true,
                            clearAll = true
                        )
                    }
                    // Launched on the activity's lifecycle scope, so the reload is cancelled if
                    // the activity is destroyed first.
                    lifecycleScope.launch {
                        getLobbyViewModel().sendAction(NoneState.INSTANCE)
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The isInForeground observer in onCreate copies this false value into pendingLogout.
        getHomeViewModel().isInForeground.value = false
    }

    override fun onResume() {
        super.onResume()

        analyticsDataProvider.setRegion(casinoAppConfig.getRegion())

        CoroutineScopes.state = casinoAppConfig.getRegion()

        // Location providers are re-checked on every resume, so turning location on in settings
        // and returning dismisses the dialog.
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        var gpsEnabled = false
        var networkEnabled = false

        // If either check throws, the exception is reported and the remaining flags stay false. If
        // gps was still false at that point, the dialog is shown as if location were off.
        try {
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (ex: Exception) {
            AppListener.reportException(ex)
        }

        // The dialog appears only when both providers are off; one enabled provider is enough to
        // skip it.
        if (!gpsEnabled && !networkEnabled) {
            if (locationDisabledDialog == null) {
                locationDisabledDialog =
                    createLocationServicesDialog(this) {
                        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }
            }
            // Showing is skipped when the dialog is already visible, so repeated resumes do not
            // call show() twice.
            if (!locationDisabledDialog!!.isShowing) locationDisabledDialog!!.show()
        } else {
            // Case location Granted, close the dialog
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            ) {
                // The dialog is dismissed only once fine location permission is granted. With
                // location on but the permission missing, a dialog already on screen stays open.
                if (locationDisabledDialog != null && locationDisabledDialog!!.isShowing) locationDisabledDialog!!.dismiss()
            }
        }

        // Server time is fetched again on every resume.
        fetchAggregationData()

        trackVisibleFragment()

        // The firstArrival cookie is reset to "false" on every resume.
        cookieManager.setCookie(
            casinoAppConfig.getBaseUrl(),
            "firstArrival",
            false.toString(), false
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        //save popups shown
        logoutDialog?.let { if (it.isShowing) outState.putBoolean("logoutDialogKey", true) }
        // The first visible fragment decides whether the tab position is saved. The adapter is
        // assumed to be a NavigationAdapter; any other adapter type throws ClassCastException
        // here.
        val currentFragment = supportFragmentManager.fragments
            .firstOrNull { it.isVisible }

        if ((currentFragment is OnWrapperFragmentResult) || (currentFragment is WebPageFragment)) {
            binding.categoryList.adapter?.let {
                outState.putInt("topNavBarPosition", (it as NavigationAdapter).selectedIndex)
            }
        }
    }

    override fun onDestroy() {
        try {
            salesforceChat.chatInstance
        } catch (e: Exception) {
        }
        // Cleanup runs after super.onDestroy, on fields that are still set.
        super.onDestroy()

        bottomNavigation.clean()
        // The service is unbound, then stopped. onServiceDisconnected is called by hand because
        // the system does not call it for an unbind the app requests itself.
        unbindService(alraDorConnection)
        stopService(Intent(this, AlraDorNotificationService::class.java))
        alraDorConnection.onServiceDisconnected(null)
        locationDisabledDialog?.dismiss()
    }

    /**
     * Uses the tag of the first visible fragment. If no fragment is visible, or it has no tag, no
     * screen is tracked.
     */
    private fun trackVisibleFragment() {
        // Getting the current Fragment
        val currentVisibleFragment = supportFragmentManager.fragments
            .firstOrNull { it.isVisible }
        val fragmentTag = currentVisibleFragment?.tag

        if (fragmentTag != null) {
            getLobbyViewModel().trackScreen(fragmentTag)
        }
    }

    /**
     * Runs a blocking Retrofit call on a new thread with the device's default time zone id. The
     * callback then runs on that worker thread, not the main thread.
     */
    internal fun fetchAggregationData() {
        val onCompletedCallback: (Long?) -> Unit = { getHomeViewModel().updateServerTime(it) }
        val client = CasinoRetrofitWrapper(this, casinoAppConfig.getAggregationDataUrl())
        val service = client.createService(TimeService::class.java)
        val thread = Thread {
            // An IOException is reported and turned into null. A missing or JSON-null "datetime"
            // also becomes null, which is passed to updateServerTime as is.
            val datetime = try {
                service.fetchCurrentTime(TimeZone.getDefault().id).execute().body()?.get("datetime")
            } catch (e: IOException) {
                AppListener.reportException(e)
                null
            }
            onCompletedCallback(if (datetime == null || datetime.isJsonNull) null else c_2.w0(datetime.asString))
        }
        thread.start()
    }

    /**
     * In web mode the event goes to the last fragment that is neither the image-loading library's
     * manager fragment nor "WebPageFragment". Otherwise it goes to whatever fragment the lobby
     * container holds.
     */
    override fun handleLobbyAction(action: com.bumptech.glide.d_2) {
        if (webModeActive) {
            // The fragment list is copied, so removing entries does not change the fragment
            // manager. remove() with a null lookup result leaves the list as it is.
            val fragments: MutableList<Fragment?> = supportFragmentManager.fragments.toMutableList()
            fragments.remove(supportFragmentManager.findFragmentByTag("com.bumptech.glide.manager"))
            fragments.remove(supportFragmentManager.findFragmentByTag("WebPageFragment"))

            // Pages listed as external urls keep all bars hidden,
            // any other page shows the bars again
            val keepHidden = resources.getStringArray(R.array.external_urls).toList()
            // A ReadyState or FailureState whose text is one of the external_urls resources hides
            // all three bars. Any other action, or any other text, shows all three; for example, a
            // ReadyState with an unlisted text calls setNavBarsVisible() with its defaults.
            when (action) {
                is ReadyState -> {
                    if (keepHidden.contains(action.text)) {
                        setNavBarsVisible(
                            showBottom = false,
                            showCategory = false,
                            showToolbar = false
                        )
                    } else {
                        setNavBarsVisible()
                    }
                }
                is FailureState -> {

                    if (keepHidden.contains(action.text)) {
                        setNavBarsVisible(
                            showBottom = false,
                            showCategory = false,
                            showToolbar = false
                        )
                    } else {
                        setNavBarsVisible()
                    }
                }
                else -> setNavBarsVisible()
            }

            // With an empty list, the index is -1 and getOrNull returns null, so no fragment
            // receives the event. A last fragment that is not a BaseNavigationFragment is skipped
            // too.
            val lastNotFind = fragments.getOrNull(fragments.size - 1)

            if (lastNotFind != null) {
                if (lastNotFind is BaseNavigationFragment) {
                    lastNotFind.handleEvent(action)
                }
            }
        } else {
            // The contained fragment is cast without a check, so anything other than a
            // BaseNavigationFragment there throws ClassCastException.
            supportFragmentManager.findFragmentById(R.id.lobby_fragment_container)
                ?.let { (it as BaseNavigationFragment).handleEvent(action) }
        }
    }

    /** Shows the bars whose flag bit is set: 1 bottom bar, 2 category list, 4 toolbar (7 = all). */
    internal fun setBarVisibilityFromFlags(flags: Int) =
        setNavBarsVisible(flags and 1 != 0, flags and 2 != 0, flags and 4 != 0)

    /**
     * Defaults show every bar. For example, setBarVisibilityFromFlags(5) ends here with the bottom
     * bar and toolbar shown and the category list hidden.
     */
    internal fun setNavBarsVisible(
        showBottom: Boolean = true,
        showCategory: Boolean = true,
        showToolbar: Boolean = true
    ) {
        with(binding) {
            bottomNavView.setVisible(showBottom)
            categoryList.setVisible(showCategory)
            toolbar.setVisible(showToolbar)
        }
    }

    /**
     * Runs in a fixed order: hide the panel, show the dialog while the session times are still
     * held, then reset flags, the back stack, the reality-check service, view models, cookies and
     * analytics. logoutFromServer only controls the dialog; clearAll controls the login status,
     * customer id and analytics.
     */
    internal fun logout(logoutFromServer: Boolean, clearAll: Boolean) {

        hideUserProfileBar()

        if (logoutFromServer) {
            // The dialog is shown before the session reset, so it still formats the current
            // session start and duration.
            showLogoutDialog()
        }

        mainHandler.removeCallbacks(dismissRunnable)
        binding.apply {
            logoutButton.visibility = View.GONE
            signInButton.visibility = View.GONE
        }

        // The reality-check mirrors are zeroed here; the home view model's own values are cleared
        // by resetSession below.
        sessionStartTime = 0
        hasPendingReset = false
        pendingLogout = false

        // The loop pops one entry fewer than the count; with 4 entries it pops 3. The bottom entry
        // is left, which after a fresh start is the "homepage" lobby. popBackStack is
        // asynchronous, so the pops run after this method returns.
        val fragmentManager = supportFragmentManager

        // Go back to homepage
        for (i in 1 until fragmentManager.backStackEntryCount) {
            fragmentManager.popBackStack()
        }

        // Stop the Reality Check service from reporting
        val foundService = alraDorConnection.alraDorService
        // With the service bound, its pending check is removed and its last check time stored as
        // 0, so the next session's timing starts over.
        if (foundService != null) {
            foundService.handler.removeCallbacks(foundService.checkRunnable)
            //Reset last reality property
            foundService.alraDorRepo.preferences.edit()
                .putLong("last_reality_check_time", 0)
                .apply()
        } else {
            alraDorConnection.bound = true
        }

        // Reset the session
        getHomeViewModel().resetSession()

        // remove current Lobby
        val currentFragment = fragmentManager.findFragmentByTag("homepage")
        // Only a LobbyFragment under "homepage" has its lobby view model session cleared.
        if (currentFragment is LobbyFragment) {
            val lobbyFragment = currentFragment
            // clear the lobby view model
            lobbyFragment.lobbyViewModel.clearSession()
        }
        //clear user data
        if (clearAll) {
            // A fresh start passes clearAll as false, so the analytics identity survives that
            // first reset.
            CoroutineScopes.loginStatus = "logged_out"
            CoroutineScopes.customerId = ""
            // Clear analytics
            analyticsDataProvider.reset()
        }

        // Both flags are cleared, because the web pages they describe are popped with the back
        // stack.
        webModeActive = false
        isWebPageShown = false

        // Clear cookies
        cookieManager.cookieManager.let {
            // removeAllCookies with a null callback runs asynchronously and flush persists the
            // result. The region and firstArrival cookies are then written again.
            it?.removeAllCookies(null)
            it?.flush()
        }

        // Set Initial cookies
        cookieManager.setCookie(
            casinoAppConfig.getBaseUrl(),
            "X-Region",
            casinoAppConfig.getRegion(),
            true
        )

        // Login/Logout preference values
        cookieManager.setCookie(
            getString(R.string.web_app_url),
            "firstArrival",
            getPreferences(Context.MODE_PRIVATE).getString(
                "isWelcomeScreenShowed",
                false.toString()
            ) ?: false.toString(),
            false
        )

        // The bypass cookie is added only while the "isMaintenancePageBypassed" preference is
        // true.
        if (casinoAppConfig.storage.preferences.getBoolean("isMaintenancePageBypassed", false))
            cookieManager.setCookie(
                casinoAppConfig.getBaseUrl(),
                "x-show-all-regions-token",
                "YOUR_MAINTENANCE_BYPASS_TOKEN",
                false
            )

        salesforceChat
    }

    /**
     * Acts only in web mode, and only for a visible WebPageFragment whose tag has one fixed url
     * prefix. Web history is stepped back first; at its start the fragment is popped and both web
     * flags are cleared.
     */
    internal fun goBackInWebFragment() {
        if (webModeActive) {
            supportFragmentManager.fragments
                .lastOrNull { it.isVisible }?.let {
                    if (it is WebPageFragment && it.tag?.startsWith("https://casino.example/refer") == true) {
                        if (it.webView.canGoBack()) it.webView.goBack()
                        else {
                            super.onBackPressed()
                            webModeActive = false
                            isWebPageShown = false

                            trackVisibleFragment()
                        }
                    }
                }
        }
    }

    /**
     * A null page just closes the screen. The shown flag is saved in either case, so the welcome
     * screen never returns once it has been closed.
     */
    private fun closeWelcomeScreen(page: AWPage?) {
        if (page != null) {
            openPage(this, page, this)
        }
        binding.welcomeScreen.visibility = View.GONE
        casinoAppConfig.storage.preferences.saveBoolean("isWelcomeScreenShowed", true)
    }

    // *** Lobby Fragment ***
    fun showHomeFragment(lobbyFragment: LobbyFragment) {
        // The lobby is added, not replaced, under the tag and back stack name "homepage". Fades
        // are set for enter and exit only, so popping has no animation. handleBack finishes the
        // activity when this is the only entry.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.fade_in_slow, R.anim.fade_out,
            0, 0
        )
        transaction.setReorderingAllowed(true)
        transaction.add(R.id.lobby_fragment_container, lobbyFragment, "homepage")
        transaction.addToBackStack("homepage")
        transaction.commit()
    }

    /**
     * Same transaction as the lobby's. With a null tag and an untagged fragment, it is added
     * without a tag, and trackVisibleFragment then skips it.
     */
    internal fun showFragment(fragment: BaseNavigationFragment, tag: String?) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.fade_in_slow, R.anim.fade_out,
            0, 0
        )
        transaction.setReorderingAllowed(true)
        transaction.add(R.id.lobby_fragment_container, fragment, tag ?: fragment.tag)
        transaction.addToBackStack(tag ?: fragment.tag)
        transaction.commit()
    }

    /**
     * The loading state is set first; the walletBalance observer replaces it when the fetch
     * returns a balance.
     */
    internal fun refreshBalance() {
        binding.toolbar.setBalanceState(BalanceVisibility.Loading)
        getHomeViewModel().fetchBalance()
    }

    /**
     * The early return keeps repeated logout events from stacking dialogs. The layout is inflated
     * with the content view for its parameters but is not attached to it.
     */
    private fun showLogoutDialog() {
        if (logoutDialog?.isShowing == true)
            return

        val dialogView =
            LayoutInflater.from(this)
                .inflate(R.layout.logout_dialog, findViewById<ViewGroup>(android.R.id.content), false)
        logoutDialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .create()

        dialogView.findViewById<TextView>(R.id.session_info).text = resources.getString(
            R.string.dialog_logout_session_template, sessionStart, sessionDuration
        )
        dialogView.findViewById<View>(R.id.got_it_button).setOnClickListener {
            logoutDialog?.dismiss()
        }

        logoutDialog?.window?.setBackgroundDrawableResource(R.drawable.rounded_corners_filled_background)
        // The dialog cannot be cancelled, so only the "got it" button closes it. The width comes
        // from a dimension resource and the height wraps its content.
        logoutDialog?.setCancelable(false)
        logoutDialog?.show()

        logoutDialog?.window?.setLayout(
            resources.getDimensionPixelSize(R.dimen.dialog_logout_layout_width),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    @JvmName("lobbyViewModelOf") internal fun getLobbyViewModel(): NavigationViewModel = lobbyViewModel
    internal fun getHomeViewModel(): MainViewModel = homeViewModel

    /** The reality checks' results, as the game screen has them. */
    internal fun getLoginViewModel(): LoginViewModel = loginViewModel

    /** A signed-in session: the balance is fetched again and the player's reality check asked for. */
    internal fun onSessionAvailable() {
        // The balance and the reality-check request both start from the same signal. The collector
        // runs in the login view model's scope, so it is not tied to this activity's lifecycle.
        refreshBalance()
        getLoginViewModel().scope.launch { SessionAlraDorCollector(getLoginViewModel()).collect() }
    }

    /** Keeps [session] as the stored login session. */
    internal fun saveSession(session: SessionInfo) = getHomeViewModel().loginInfoUseCase
        .saveSession(SessionData(session.id, null, session.loginToken, null))

    private fun getLobbyView(): WebNavigator = lobbyView
    @JvmName("analyticsTrackerOf") private fun getAnalyticsDataProvider(): AnalyticsTracker = analyticsDataProvider

    /**
     * Launches the game held by launchGame while logged out, with the held id or an empty one, an
     * empty GameSource and an empty module name.
     */
    override fun loginFlowCompleted() {
        datadogLogger
        System.currentTimeMillis()

        if (pendingGameUrl != null) {
            launchGame(
                pendingGameUrl!!,
                pendingGameId ?: "",
                GameSource("", "", false),
                ""
            )
            pendingGameUrl = null
        }
    }

    // -----------------------------------------------
    // Bottom Navigation
    override fun openGameFromBottomNav(gameUrl: String, gameId: String) {
        // Games from the bottom bar are tagged "mobile_bottom_nav" in analytics.
        launchGame(gameUrl, gameId, GameSource("", "", false), "mobile_bottom_nav")
    }

    /**
     * Sends "Game Selected" to Amplitude, then either opens GamePlayActivity, when logged in, or
     * stores the game and opens the login page.
     */
    fun launchGame(gameUrl: String, gameId: String, gameSource: GameSource, module: String) {
        // Track 'Game Selected'
        val analyticsTracker = getAnalyticsDataProvider()

        val properties = mutableMapOf<String, String>()
        properties["Module"] = module
        // Zone Name and both position keys fall back to "undefined" for a null or empty value, and
        // both position keys get the same value.
        properties["Zone Name"] =
            if (!gameSource.gameLocation.isNullOrEmpty()) gameSource.gameLocation.toString() else "undefined"
        val zonePosition = gameSource.gamePosition
        properties["Zone Position"] = if (!zonePosition.isNullOrEmpty()) zonePosition else "undefined"
        properties["Position"] = if (!zonePosition.isNullOrEmpty()) zonePosition else "undefined"
        // Any exception while parsing the url is logged, and "undefined" is used as the game name.
        val gameName = try {
            val uri = Uri.parse(gameUrl)
            if (uri != null) uri.getQueryParameter("gameName").toString() else "undefined"
        } catch (e: Exception) {
            val msg = e.message
            if (msg != null) {
                AppListener.logErrorMessage(
                    e.message, "Fail to obtain game name: $msg"
                )
            }
            "undefined"
        }

        properties["Game Name"] = gameName
        properties["Game ID"] = gameId
        // Shared properties are merged into the map before it is sent.
        CoroutineScopes.addCommonProperties(properties)

        analyticsTracker.trackEventFor(
            "Game Selected", properties,
            AnalyticsProvider.Amplitude
        )

        // ---------------------------------------------------

        if (isUserLoggedIn()) {
            // Clearing the pending game here keeps loginFlowCompleted from launching it a second
            // time.
            pendingGameUrl = null
            pendingGameId = null

            val myFragment = supportFragmentManager.findFragmentByTag("homepage")
            // The "homepage" fragment is cast to LobbyFragment and told the game id only when the
            // id is non-empty.
            if (myFragment != null && gameId.length > 0) {
                (myFragment as LobbyFragment).onGameLaunched(gameId)
            }

            val launchAnalyticsProperties = mutableMapOf<String, String>()

            // A url containing "Incentive_Games" sends a fixed rewards-machine event; any other
            // url sends a games event with the name taken from the url.
            if (gameUrl.contains("Incentive_Games")) {
                launchAnalyticsProperties["event"] = "clicked_play_now"
                launchAnalyticsProperties["gaEventCategory"] = "rewards_machine"
                launchAnalyticsProperties["gaEventAction"] = "clicked_play_now"
                launchAnalyticsProperties["gaEventLabel"] = "Rewards Machine"
                launchAnalyticsProperties["gameName"] = "Rewards Machine"
                launchAnalyticsProperties["gameId"] = gameId
                launchAnalyticsProperties["module"] = "rewards_machine"
            } else {
                launchAnalyticsProperties["gaEventCategory"] = "games"
                launchAnalyticsProperties["gameName"] = extractGameName(gameUrl)
                launchAnalyticsProperties["gaEventLabel"] = extractGameName(gameUrl)
                launchAnalyticsProperties["gameId"] = gameId

                launchAnalyticsProperties["zonePosition"] = zonePosition ?: "undefined"
                launchAnalyticsProperties["module"] = gameSource.gameLocation ?: "undefined"
                launchAnalyticsProperties["isJackpot"] = "false"
            }

            getAnalyticsDataProvider().trackEventFor(
                "clicked_play_now", launchAnalyticsProperties,
                AnalyticsProvider.Firebase
            )

            // Only the game url goes to GamePlayActivity. Its result comes back to
            // onActivityResult under GAME_ACTIVITY_REQUEST_CODE.
            val intent = Intent(this, GamePlayActivity::class.java).apply {
                putExtra("argGameUrl", gameUrl)
            }
            startActivityForResult(intent, GAME_ACTIVITY_REQUEST_CODE)
        } else {
            pendingGameUrl = gameUrl
            pendingGameId = gameId

            // open login page
            openPage(this, AWPage.Login, this)
        }
    }

    /**
     * Logged in means that both the auth token cookie and the login token cookie on the base url
     * exist and are non-empty; if either is missing or empty, this returns false.
     */
    internal fun isUserLoggedIn(): Boolean {
        return (
                !cookieManager.getCookie(
                    casinoAppConfig.getBaseUrl(),
                    "X-Auth-Token"
                )?.value.isNullOrEmpty()
                        &&
                        !cookieManager.getCookie(
                            casinoAppConfig.getBaseUrl(),
                            "X-Login-Token"
                        )?.value.isNullOrEmpty()
                )
    }

    /**
     * An open profile panel closes first. With one back stack entry, the lobby alone, the activity
     * finishes. Otherwise the top entry pops and isWebPageShown is cleared.
     */
    private fun handleBack() {
        if (binding.userProfileBar.visibility == View.VISIBLE) {
            hideUserProfileBar()
        } else if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else {
            super.onBackPressed()
            isWebPageShown = false
        }
    }

    /**
     * In web mode, a visible web page steps back in its history before it is popped. Every path
     * then re-syncs both navigation bars to the visible fragment.
     */
    override fun onBackPressed() {
        if (webModeActive) {
            val visibleFragment = supportFragmentManager.fragments
                .lastOrNull { it.isVisible }
            if (visibleFragment is WebPageFragment) {
                val webView = visibleFragment.webView
                if (webView.canGoBack()) webView.goBack()
                else {
                    super.onBackPressed()
                    webModeActive = false
                    isWebPageShown = false
                    trackVisibleFragment()
                }
            } else {
                handleBack()
            }
        } else {
            handleBack()
        }

        // The bars are re-synced after the back press. A tag that URLUtil accepts as a url selects
        // a web page item; any other tag, including "" when no fragment is visible, selects an
        // in-app item with the tag as both of its values.
        selectCurrentNavItem()

        val visibleNavItem = supportFragmentManager.fragments
            .firstOrNull { it.isVisible }
        val fragmentTag = visibleNavItem?.tag ?: ""

        binding.bottomNavView.adapter?.let {
            (it as BottomNavigationAdapter).selectItem(
                if (URLUtil.isValidUrl(fragmentTag)) TypeDomain.WebPageDomain(fragmentTag) else TypeDomain.InAppPageDomain(
                    fragmentTag, fragmentTag
                )
            )
        }
    }

    /**
     * Same tag-to-item mapping as the bottom bar in onBackPressed, applied to the category list.
     * The category list's adapter is assumed to be a NavigationAdapter.
     */
    private fun selectCurrentNavItem() {
        val visibleNavItem = supportFragmentManager.fragments
            .firstOrNull { it.isVisible }
        val fragmentTag = visibleNavItem?.tag ?: ""

        binding.categoryList.adapter?.let {
            (it as NavigationAdapter).selectItem(
                if (URLUtil.isValidUrl(fragmentTag)) TypeDomain.WebPageDomain(fragmentTag) else TypeDomain.InAppPageDomain(
                    fragmentTag, fragmentTag
                )
            )
        }
    }

    /**
     * Every hide reports "Home" as the screen, including the hides that logout and menu links
     * cause.
     */
    private fun hideUserProfileBar() {
        binding.userProfileBar.visibility = View.GONE
        analyticsDataProvider.trackScreen("Home")
    }

    /**
     * The first reminder creates the dialog, whose action runs a full logout; later reminders
     * update its amount and time. It is shown again, with an empty tag, whenever it is not
     * visible.
     */
    override fun onAlraDor(contribution: Double, contributionTime: Int) {
        val fragment = ratingDialogFragment
        if (fragment == null) {
            ratingDialogFragment = AlraDorDialog(
                contributionTime,
                contribution
            ) { logout(logoutFromServer = true, clearAll = true) }
        } else {
            fragment.updateWageredAmount(contribution, contributionTime)
        }

        if (!ratingDialogFragment?.isVisible!!) {
            ratingDialogFragment?.show(supportFragmentManager, "")
        }
    }

    override fun onAlraDorContinue() =
        getHomeViewModel().resumeSession()

    /**
     * The balance is refetched only while both login cookies are present.
     */
    override fun balanceMayHaveChanged() {
        if (isUserLoggedIn()) {
            refreshBalance()
        }
    }

    override fun openUrl(url: String) {
        openWebView(this, this, url)
    }

    /**
     * On reconnect, pending transactions run first so that a just-added dialog can be found under
     * the activity's localClassName tag and dismissed. On disconnect, the no-connection dialog is
     * shown.
     */
    override fun onStateUpdate(networkStatus: StateEvent) {
        if (networkStatus == Connected) {
            val fragmentManager = supportFragmentManager
            fragmentManager.executePendingTransactions()
            fragmentManager.findFragmentByTag(localClassName)?.let {
                (it as ThemedDialogFragment).dismiss()
            }
        } else if (networkStatus == Disconnected) {
            showNoConnectionDialog(this, supportFragmentManager)
        }
    }

    /**
     * Saves the user through the home view model, reloads its data and the session view model's
     * data, then sets the analytics identity and properties and marks the status "logged_in". A
     * null email is sent to analytics as "".
     */
    override fun setUserData(
        userId: String,
        username: String,
        firstName: String?,
        lastName: String?,
        email: String?,
        favouriteKioskNo: Double?,
        favouriteDesignationId: Boolean?
    ) {
        salesforceChat

        val firstNameDef = firstName ?: ""
        val lastNameDef = lastName ?: ""
        val emailDef = email ?: ""

        getHomeViewModel().saveUserData(
            userId,
            username,
            firstName,
            lastName,
            email,
            favouriteKioskNo,
            favouriteDesignationId
        )

        getHomeViewModel().initData()
        loadSessionViewModel()

        val emailDefault = email ?: ""
        analyticsDataProvider.setUserId(userId)
        analyticsDataProvider.setEmail(emailDefault)

        val userEmailDef = email ?: ""
        analyticsDataProvider.setUserProperty("userId", userId)
        analyticsDataProvider.setUserProperty("userEmail", userEmailDef)
        analyticsDataProvider.setUserProperty("userName", username)
        val casinoApp = casinoAppConfig.getRegion()
        analyticsDataProvider.setUserProperty("current_state", casinoApp)

        CoroutineScopes.loginStatus = "logged_in"
    }

    /** The saved player's session and the lobby timers go to NavigationCallbacks' kinds 11 and 4. */
    private fun loadSessionViewModel() {
        // Both loads run in one coroutine, so the timers load only after the session data has
        // loaded.
        lifecycleScope.launch {
            sessionViewModel.loadSessionLiveData(sessionViewModel)
            sessionViewModel.loadTimersData()
        }
    }

    /**
     * A false argument does nothing; true posts an EmptyState to the lobby's session events.
     */
    override fun onRerunRequested(launch: Boolean) {
        if (launch) {
            // Trigger a lobby rerun
            getLobbyViewModel().sessionEvents.value = EmptyState.INSTANCE
        }
    }

    /**
     * The home view model gets the state change first; its data and the session view model's data
     * are then reloaded.
     */
    override fun sessionChanged(
        oldState: String?,
        newState: String?,
        userId: String?,
        resetCountdownStart: Date?
    ) {
        getHomeViewModel().updateSession(oldState, newState, userId, resetCountdownStart)

        getHomeViewModel().initData()
        loadSessionViewModel()

        if (newState == null) {
            salesforceChat
        }
    }

    /**
     * An exact match with the base url finishes the activity started with RERUN_REQUEST_CODE. The
     * base class still handles every url and supplies the return value.
     */
    override fun handleUrl(url: String): Boolean {
        if (casinoAppConfig.getBaseUrl() == url) {
            finishActivity(RERUN_REQUEST_CODE)
        }
        return super<BaseWebViewActivity>.handleUrl(url)
    }

    /**
     * Events without details are dropped. The details object is converted to a map and sent to
     * AppsFlyer, Braze and Firebase.
     */
    override fun logEvent(eventName: String, eventDetails: JSONObject?, webPage: String?) {
        eventDetails?.let {
            analyticsDataProvider.trackEventFor(eventName,
                JsonUtils.toMap(it),
                AnalyticsProvider.AppsFlyer,
                AnalyticsProvider.Braze,
                AnalyticsProvider.Firebase
            )
        }
    }

    // Handle user touch events; the session is refreshed at most every 30 seconds
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Every touch event of any kind reaches the home view model before normal dispatch, and
        // the superclass result is returned, so touches still reach the views.
        getHomeViewModel().onTouchEvent()
        return super.dispatchTouchEvent(event)
    }
}
