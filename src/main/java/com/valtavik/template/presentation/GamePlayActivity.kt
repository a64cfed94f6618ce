/*
 * Hosts a casino game in a CasinoWebApp web view. The game URL comes from the launching intent and
 * is loaded only once GPS or network location is on. The result handed back on close is a redirect
 * URL, a reload action or nothing. onCreate wires views, listeners and two LiveData observers on
 * the lazily built LoginViewModel, and binds the AlraDor notification service when enabled;
 * onDestroy unbinds it and tears the web view down. onResume fetches server time on a background
 * thread, posts the clock runnable and restarts the location-permission request, and onPause stops
 * the clock. The gameLaunched and reloadBlocked flags decide whether a new page load restarts that
 * launch flow.
 */
package com.valtavik.template.presentation

import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout

import androidx.activity.k_2
import androidx.appcompat.app.n0_2
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.v0_2

import app.analytics3.AnalyticsProvider
import app.analytics3.AnalyticsTracker
import app.analytics3.PerformanceTracer
import app.login.LoginInfoUseCase
import com.braze.ui.a_2
import com.valtavik.template.CasinoApp
import com.valtavik.template.presentation.webView.CasinoWebApp
import com.valtavik.template.alrador.AlraDorNotificationService
import com.cylanix.android.awwebview.IAWWebViewCallback
import com.mohegan.casino.R
import network.Connected
import network.Disconnected
import network.StateEvent
import offline.showNoConnectionDialog
import app.di.AppInjector as AppContainer
import app.dialog.ThemedDialogFragment
import app.events.EventHub
import events.Event2
import app.session3.FunctionObserver
import gameplay.GamePlayActivityRef
import gameplay.GamePlayCallback
import app.session3.GamePlayClickListener
import app.session3.GamePlayRunnable
import gameplay.GamePlayStateObserver
import app.session3.LoginViewModel
import app.session3.LoginViewModelFactory
import app.session3.SecondAlraDorCollector
import app.session3.SessionAlraDorCollector
import app.session3.GamePlayViewModelProvider
import app.session3.LocationPermissionAction
import gameplay.RealityCheckDialogListener
import app.session3.AlraDorServiceConnection
import app.session3.ServerTimeListener
import kotlinx.coroutines.launch
import listeners.AlraDorListener
import permissions.requestLocationPermission
import app.casino.GameAnalytics as AppLogger
import casino.network.CasinoRetrofitWrapper
import casino.network.TimeService
import d00.ViewFinder
import app.alrador.AlraDorDialog
import sessiondata.SessionDataSource
import alerts.showLocationDialog
import dialogs.OnOptionClickListener
import app.bridge2.AppListener
import app.bridge2.TaggedHolder
import app.casino.AnalyticsEventParser
import app.casino.ChatHolder
import app.casino.GameAnalytics
import app.casino.settings.CasinoSettingsStore
import app.cookies.CookieManager2
import app.session4.ScopeLauncher
import app.session4.SessionContext
import app.session4.SessionHolder
import app.session4.SessionManager
import app.session4.UtilsProvider
import app.webview4.BaseWebViewActivity

/**
 * Receives AlraDor callbacks (onAlraDor, onAlraDorAction) and web view callbacks
 * (onLoadingChanged, onStateUpdate) on top of the BaseWebViewActivity behaviour.
 */
class GamePlayActivity : BaseWebViewActivity(), AlraDorListener, IAWWebViewCallback {
    var titleBarView: RelativeLayout? = null
    var serverTimeView: AppCompatTextView? = null
    var sessionTimeView: AppCompatTextView? = null
    var gameTimeView: AppCompatTextView? = null
    /**
     * Becomes true right after mGameUrl is loaded and keeps launchGameIfLocationEnabled from
     * loading it twice. onLoadingChanged(true) clears it, and onResume posts its extra runnables
     * only while it is true.
     */
    var gameLaunched = false
    /**
     * While true, onLoadingChanged(true) returns without refetching server time or clearing
     * gameLaunched.
     */
    var reloadBlocked = false
    var sessionPaused = false
    var serverTime = 0L
    var sessionTime = 0L
    var gameTime = 0L
    // Set when the first server time has arrived (ServerTimeListener); the clocks start from it.
    var pageLoaded = false
    /**
     * Built on the first onAlraDor call and reused afterwards, so later calls only update its
     * amount and count.
     */
    var alraDorDialog: AlraDorDialog? = null
    /**
     * Assigned in onCreate from the "argGameUrl" extra; a missing extra becomes the text "null"
     * through toString(), so the property is always initialised once onCreate has run.
     */
    lateinit var mGameUrl: String
    lateinit var mCasinoGameLauncher: CasinoWebApp
    var errorLoadingContainer: ViewGroup? = null
    /**
     * Main-thread handler: clockRunnable is posted here in onResume and removed in onPause.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * The provider runs on the first read of value; every use casts the result to LoginViewModel,
     * so the two observers in onCreate and both collectors share one instance.
     */
    val viewModelLazy = lazy(GamePlayViewModelProvider(this, 1))
    val factory: LoginViewModelFactory
    lateinit var performanceTracker: PerformanceTracer
    lateinit var analyticsDataProvider: AnalyticsTracker
    /**
     * Handed to the web view in onCreate; pageLoadingListener is attached only after the game URL
     * has been loaded.
     */
    val gameLaunchListener: v0_2
    val pageLoadingListener: v0_2
    val clockRunnable: k_2
    /**
     * Bound in onCreate and unbound in onDestroy, each time only when isAlraDorEnabled() is true,
     * so the two stay paired as long as that flag reads the same at both points.
     */
    val alraDorConnection: AlraDorServiceConnection

    /**
     * Runs at construction, before onCreate, so every dependency below is ready when the lifecycle
     * starts. Each cast throws ClassCastException if the container hands back a different type.
     */
    init {
        val component = AppContainer.component()
        networkStatusProvider = TaggedHolder(3)
        casinoAppConfig = component.preferencesProvider.get() as CasinoSettingsStore
        datadogLogger = component.sessionManager() as GameAnalytics
        awUtils = AnalyticsEventParser(component.preferencesProvider.get() as CasinoSettingsStore)
        cookieManager = component.logUploaderProvider.get() as CookieManager2
        modalPresenterWrapper = component.featureFlagsProvider.get() as SessionContext
        salesforceChat = component.headerParser() as ChatHolder
        casinoConfig = component.preferencesProvider.get() as CasinoSettingsStore
        accountUM = component.userRepositoryProvider.get() as SessionManager
        walletUM = component.walletRepositoryProvider.get() as UtilsProvider
        garriRioUM = component.geoLocationServiceProvider.get() as SessionHolder
        utilsUM = ScopeLauncher
        // Both LoginInfoUseCase arguments are built separately, each from its own
        // coroutineLauncher.get() call.
        factory = LoginViewModelFactory(
            LoginInfoUseCase(component.coroutineLauncher.get() as SessionDataSource),
            component.provideAlraDorRepository(),
            component.provideSessionRepository(),
            LoginInfoUseCase(component.coroutineLauncher.get() as SessionDataSource)
        )
        performanceTracker = component.performanceTrackerProvider.get() as PerformanceTracer
        analyticsDataProvider = component.analyticsProvider.get() as AnalyticsTracker
        gameLaunchListener = v0_2(this, 0)
        pageLoadingListener = v0_2(this, 0)
        clockRunnable = k_2(this, 21)
        alraDorConnection = AlraDorServiceConnection(this)
    }

    /**
     * Either location provider being enabled is enough to launch. If the provider query throws,
     * both flags stay false and the enable-location dialog is shown.
     */
    fun launchGameIfLocationEnabled() {
        val locationManager = getSystemService("location") as LocationManager
        var gpsEnabled = false
        var networkEnabled = false
        try {
            gpsEnabled = locationManager.isProviderEnabled("gps")
            networkEnabled = locationManager.isProviderEnabled("network")
        } catch (exception: Exception) {
            AppListener.reportException(exception)
        }
        // Example: GPS off and network on gives true, so the game launches.
        if (gpsEnabled || networkEnabled) {
            // The trace starts on every call with location enabled, even when the game is already
            // launched and nothing more happens.
            performanceTracker.startTrace("wrapper_game_launch")
            if (!gameLaunched) {
                mCasinoGameLauncher.trackEvent(
                    "af_game_launch",
                    emptyMap(),
                    *arrayOf(AnalyticsProvider.Braze, AnalyticsProvider.AppsFlyer)
                )
                val gameUrl = mGameUrl
                try {
                    Uri.parse(gameUrl)?.getQueryParameter("gameName")
                } catch (exception: Exception) {
                    val message = exception.message
                    // A failure without a message is dropped without logging.
                    if (message != null) {
                        AppListener.logErrorMessage(exception.message, "Fail to obtain game name: $message")
                    }
                }
                // Loads the page first and only then attaches pageLoadingListener; gameLaunched is
                // set afterwards and mirrored on the main activity when its reference exists.
                mCasinoGameLauncher.loadPage(mGameUrl)
                mCasinoGameLauncher.setPageLoadingListener(pageLoadingListener)
                gameLaunched = true
                val mainActivityRef = CasinoApp.mainActivityRef
                if (mainActivityRef != null) {
                    mainActivityRef.activity.gameLaunched = true
                }
                try {
                    // Best effort: the launch log reads the "isExperiment" preference, defaulting
                    // to false.
                    appLogger().logGameLaunched(
                        mGameUrl,
                        getAppConfig().prefs.sharedPreferences.getBoolean("isExperiment", false)
                    )
                } catch (exception: Exception) {
                    // Logging the launch is best effort only
                }
            }
        } else {
            // Any dialog already showing under the tag is reused and only given a listener bound
            // to this activity, so repeated calls never stack a second dialog.
            val listener = GamePlayCallback(this, 3)
            val fragmentManager = supportFragmentManager
            val fragment = fragmentManager.findFragmentByTag("location_enable_dialog_fragment_tag")
            if (fragment != null) {
                (fragment as ThemedDialogFragment).onOptionClickListener = listener
            } else {
                val title = getString(R.string.dialog_title_location_required)
                val message = getString(R.string.dialog_message_enable_location_services)
                val action = getString(R.string.action_activate_location_services)
                val dialog = AppListener.newInfoDialog(title, message, action)
                dialog.onOptionClickListener = listener
                dialog.show(fragmentManager, "location_enable_dialog_fragment_tag")
            }
        }
    }

    /**
     * Non-empty redirect: returns RESULT_OK (-1) with "url". Empty redirect with an
     * incentive-games URL: returns "action" = "reload_spins". Otherwise it finishes without
     * setting a result. Example: closeGame("") with "...?rgi=incentive_games" takes the second
     * branch.
     */
    fun closeGame(redirectUrl: String) {
        if (redirectUrl.length > 0) {
            val intent = Intent()
            intent.putExtra("url", redirectUrl)
            setResult(-1, intent)
            finish()
        } else if (mGameUrl.contains("rgi=incentive_games")) {
            val intent = Intent()
            intent.putExtra("action", "reload_spins")
            setResult(-1, intent)
            finish()
        } else {
            finish()
        }
    }

    /**
     * Returns the first cookie whose name matches and whose value is not blank. A blank duplicate
     * is skipped, so a later entry with content can still be returned; no usable match gives null.
     */
    fun getCookieValue(name: String): String? {
        for (entry in cookieParser().parse(getAppConfig().cookies())) {
            if (entry.key == name) {
                val value = entry.value
                if (!value.isBlank()) {
                    return value
                }
            }
        }
        return null
    }

    /**
     * Splits seconds into hours, minutes and seconds for the format string, e.g. 3725 gives 1, 2
     * and 5. Hours are not wrapped at 24.
     */
    fun formatTime(seconds: Long): String {
        return getString(R.string.game_popup_time_format, seconds / 3600L, seconds % 3600L / 60L, seconds % 60L)
    }

    /**
     * Decides in onBackPressed whether web history may be walked back; a non-empty X-Auth-Token
     * cookie returns true at once.
     */
    fun isUserLoggedIn(): Boolean {
        val authToken = getCookieValue("X-Auth-Token")
        if (authToken != null && authToken.length != 0) {
            return true
        }
        val authTokenAgain = getCookieValue("X-Auth-Token")
        if (authTokenAgain != null && authTokenAgain.length != 0) {
            val loginToken = getCookieValue("X-Login-Token")
            if (loginToken != null && loginToken.length != 0) {
                return true
            }
        }
        return false
    }

    /**
     * Builds a new TimeService against the aggregation-data URL and runs the request on a fresh
     * thread. onResume and onLoadingChanged both call it, so each start a new request.
     */
    fun fetchServerTime() {
        val listener = ServerTimeListener(this, 0)
        val timeService = CasinoRetrofitWrapper(this, getAppConfig().getAggregationDataUrl())
            .createService(TimeService::class.java)
        Thread(n0_2(29, timeService, listener)).start()
    }

    /**
     * The first call creates the dialog from amount and count, and later calls update it in place.
     * It is shown only when not already visible, under an empty tag.
     */
    override fun onAlraDor(amount: Double, count: Int) {
        val dialog = alraDorDialog
        if (dialog == null) {
            alraDorDialog = AlraDorDialog(count, amount, RealityCheckDialogListener(this, this, 0))
        } else {
            dialog.updateWageredAmount(amount, count)
        }
        val visible = alraDorDialog?.isVisible
        if (!visible!!) {
            alraDorDialog?.show(supportFragmentManager, "")
        }
    }

    /**
     * The collector runs in the view model's own scope, so its work is tied to the view model
     * rather than to this activity.
     */
    override fun onAlraDorAction() {
        val viewModel = viewModelLazy.value as LoginViewModel
        viewModel.scope.launch { SessionAlraDorCollector(viewModel).collect() }
    }

    override fun handleUrl(url: String): Boolean {
        if (url.endsWith("://close")) {
            finishActivity(123456)
        }
        return super<BaseWebViewActivity>.handleUrl(url)
    }

    /**
     * The web view sees every result first; request code 3579 also starts SecondAlraDorCollector
     * in the view model's scope.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mCasinoGameLauncher.handleActivityResult(requestCode, resultCode, data)
        if (requestCode == 3579) {
            val viewModel = viewModelLazy.value as LoginViewModel
            viewModel.scope.launch { SecondAlraDorCollector(viewModel).collect() }
        }
    }

    /**
     * Goes back in web history only when there is history and isUserLoggedIn() is true; otherwise
     * a GamePlayRunnable is posted to the main looper.
     */
    override fun onBackPressed() {
        if (mCasinoGameLauncher.canGoBack() && isUserLoggedIn()) {
            mCasinoGameLauncher.goBack()
        } else {
            Handler(mainLooper).post(GamePlayRunnable(this, 2))
        }
    }

    /**
     * Sets mGameUrl and mCasinoGameLauncher, which later methods read, so they must not run before
     * this. The game is not loaded here: onResume calls onNetworkStatus, which requests location
     * permission.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_play)
        mGameUrl = intent.getStringExtra("argGameUrl").toString()
        val appLogger = appLogger()
        var elapsedSeconds = 0L
        // The first launch time is recorded once and kept in AppLogger, so later game screens keep
        // the earliest value.
        if (AppLogger.firstGameLaunchTime == 0L) {
            AppLogger.firstGameLaunchTime = System.currentTimeMillis()
        }
        val appStartTime = AppLogger.appStartTime
        // Example: app start 10,000 ms and first launch 13,500 ms give 3 seconds after integer
        // division. If either time is 0, the value logged is 0.
        if (appStartTime > 0L) {
            val firstGameLaunchTime = AppLogger.firstGameLaunchTime
            if (firstGameLaunchTime > 0L) {
                elapsedSeconds = (firstGameLaunchTime - appStartTime) / 1000
            }
        }
        // The AppLogger flag makes this message go out only once.
        if (!AppLogger.firstGameLaunchLogged) {
            appLogger.remoteLogger.logMessage(
                2,
                "firstGameLaunchTime:$elapsedSeconds",
                mapOf(Pair("firstGameLaunchTime", elapsedSeconds))
            )
            AppLogger.firstGameLaunchLogged = true
        }
        analyticsDataProvider.trackScreen("In Game")
        val view = findViewById<View>(R.id.web_view_game_launcher)
        mCasinoGameLauncher = view as CasinoWebApp
        mCasinoGameLauncher.setGameLaunchListener(gameLaunchListener)
        mCasinoGameLauncher.setAWLaunchListener(this)
        errorLoadingContainer = findViewById(R.id.container_error_loading)
        serverTimeView = findViewById(R.id.server_time)
        sessionTimeView = findViewById(R.id.session_time)
        gameTimeView = findViewById(R.id.game_time)
        titleBarView = findViewById(R.id.title_bar_view)
        val retryButton = findViewById<Button>(R.id.btn_retry_loading)
        retryButton?.setOnClickListener(GamePlayClickListener(this, 0))
        val dismissButton = findViewById<AppCompatImageButton>(R.id.dismiss)
        dismissButton?.setOnClickListener(GamePlayClickListener(this, 1))
        // Incentive games lock the screen to portrait (1), collapse the title bar to zero height
        // and send a Firebase rewards-machine event.
        if (mGameUrl.contains("rgi=incentive_games")) {
            requestedOrientation = 1
            val titleBar = titleBarView
            if (titleBar != null) {
                titleBar.layoutParams.height = 0
            }
            val eventAttributes: MutableMap<String, Any> = LinkedHashMap()
            eventAttributes["event"] = "rm_game_launched"
            eventAttributes["gaEventCategory"] = "rewards_machine"
            eventAttributes["gaEventAction"] = "rm_game_launched"
            eventAttributes["gaEventLabel"] = "test"
            eventAttributes["module"] = "rewards_machine"
            analyticsDataProvider.trackEventFor("rm_game_launched", eventAttributes, AnalyticsProvider.Firebase)
        }
        // Publishes this activity through CasinoApp so other components can reach the running game
        // screen.
        CasinoApp.gamePlayActivityRef = GamePlayActivityRef(this)
        val lazy = viewModelLazy
        // Both observers are tied to this activity's lifecycle and stop delivering after it is
        // destroyed.
        val alraDorState = (lazy.value as LoginViewModel).sessionResult
        alraDorState.observe(this, FunctionObserver(GamePlayStateObserver(this, 0), 0))
        val sessionState = (lazy.value as LoginViewModel).secondSessionResult
        sessionState.observe(this, FunctionObserver(GamePlayStateObserver(this, 1), 0))
        mCasinoGameLauncher.setOnTouchListener(a_2(this, 2))
        // Each call of the lambda builds a new GamePlayViewModelProvider and casts its result to
        // Boolean?.
        sessionReasonProvider = { GamePlayViewModelProvider(this, 0).invoke() as Boolean? }
        if (getAppConfig().isAlraDorEnabled()) {
            // The flag 1 is Context.BIND_AUTO_CREATE, so binding creates the service if it is not
            // running.
            bindService(Intent(this, AlraDorNotificationService::class.java), alraDorConnection, 1)
        }
    }

    /**
     * Unbinding does not call onServiceDisconnected, so it is called directly with null to run the
     * connection's cleanup. The web view is then detached and emptied before destroy, each step
     * guarded, and the exit event is published last.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (getAppConfig().isAlraDorEnabled()) {
            val connection = alraDorConnection
            unbindService(connection)
            connection.onServiceDisconnected(null)
        }
        val webApp = mCasinoGameLauncher
        try {
            (webApp.parent as ViewGroup).removeView(webApp)
        } catch (exception: Exception) {
            // The web view may already be detached
        }
        try {
            webApp.removeAllViews()
        } catch (exception: Exception) {
            // Nothing left to clean up
        }
        webApp.destroy()
        EventHub.instance.publish(Event2("Exit Game Session", null, null))
    }

    override fun onPause() {
        super.onPause()
        // Stops the clock ticking while the screen is paused; onResume posts it again.
        handler.removeCallbacks(clockRunnable)
    }

    /**
     * Request 8801: grant code 0 (PERMISSION_GRANTED) plus a fresh check of fine location launches
     * the game. An empty or denied result calls onNetworkStatus, which asks again.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 8801) {
            if (grantResults.isNotEmpty() && grantResults[0] == 0) {
                if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    launchGameIfLocationEnabled()
                }
            } else {
                onNetworkStatus()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        fetchServerTime()
        // The clock restarts on every resume because onPause removed it.
        handler.post(clockRunnable)
        if (gameLaunched) {
            Handler(mainLooper).post(GamePlayRunnable(this, 0))
            Handler(mainLooper).post(GamePlayRunnable(this, 1))
            // Runnable 3 is posted only when the AlraDor feature is off.
            if (!getAppConfig().isAlraDorEnabled()) {
                Handler(mainLooper).post(GamePlayRunnable(this, 3))
            }
        }
        onNetworkStatus()
    }

    /**
     * Connected: pending fragment transactions are executed first so a just-committed dialog under
     * localClassName can be found and dismissed. Disconnected: the no-connection dialog is shown.
     */
    override fun onStateUpdate(networkStatus: StateEvent) {
        when (networkStatus) {
            Connected -> {
                Handler(mainLooper).post(GamePlayRunnable(this, 0))
                val fragmentManager = supportFragmentManager
                fragmentManager.executePendingTransactions()
                val fragment = fragmentManager.findFragmentByTag(localClassName)
                if (fragment != null) {
                    (fragment as ThemedDialogFragment).dismiss()
                }
            }
            Disconnected -> {
                val fragmentManager = supportFragmentManager
                showNoConnectionDialog(this, fragmentManager)
            }
        }
    }

    /**
     * A page starting to load, unless blocked, refetches server time, clears gameLaunched and
     * restarts the permission flow. loading == false is ignored.
     */
    override fun onLoadingChanged(loading: Boolean) {
        if (loading && !reloadBlocked) {
            fetchServerTime()
            gameLaunched = false
            onNetworkStatus()
        }
    }

    /**
     * The copy happens only when both header and footer are shown; any other config is left
     * exactly as the base class built it.
     */
    override fun buildWebViewConfig() {
        super.buildWebViewConfig()
        if (awConfig.showHeader && awConfig.showFooter) {
            val config = awConfig
            // Switch off the three display flags at positions 15 to 17, keep every other value
            awConfig = config.copy(
                config.component1(), config.component2(), config.component3(), config.component4(),
                config.component5(), config.component6(), config.component7(), config.component8(),
                config.component9(), config.component10(), config.component11(), config.component12(),
                config.component13(), config.component14(),
                false, false, false,
                config.component18(), config.component19(), config.component20(), config.component21(),
                config.component22(), config.component23(), config.component24(), config.component25(),
                config.component26(), config.component27(), config.component28(), config.component29()
            )
        }
    }

    /**
     * Only requests location permission, passing GamePlayCallback(this, 0) as the result handler.
     * onResume, a denied permission and onLoadingChanged all go through here.
     */
    fun onNetworkStatus() {
        requestLocationPermission(this, GamePlayCallback(this, 0))
    }

    companion object {
        @JvmStatic
        fun closeWithoutRedirect(activity: GamePlayActivity) {
            // An empty redirect makes closeGame either return "reload_spins" for incentive games
            // or just finish.
            activity.closeGame("")
        }

        @JvmStatic
        fun showLocationPermissionDialog(activity: GamePlayActivity, granted: Boolean) {
            // The dialog's positive click is forwarded to a LocationPermissionAction built with
            // the same granted flag and activity.
            val locationPermissionAction = LocationPermissionAction(granted, activity, 0)
            val supportFragmentManager = activity.supportFragmentManager
            showLocationDialog(activity, granted, OnOptionClickListener { locationPermissionAction.onPositiveClick() }, supportFragmentManager)
        }
    }
}
