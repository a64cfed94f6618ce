/*
 * Hosts the casino lobby in a web view and connects page events to native services: analytics
 * trackers, the session clock, cookies, Sift and dialogs. The initializer pulls its services from
 * the app graph. onCreate sets cookies, loads the lobby URL and starts coroutines. onResume
 * chooses one follow-up from the needsReload, reloadSpinsPending, gameLaunchPending and
 * pendingGameUrl flags: reload the page, launch GamePlayActivity with request code 1001, or post a
 * default runnable. Background work runs in the cookie view model's scope and in collectorScope,
 * and onDestroy cancels collectorScope. onDestroy also stops the session clock, unbinds
 * AlraDorConnection, closes Sift and tears down the web view.
 */
package com.valtavik.template.presentation

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.v0_2
import app.alrador.AlraDorConnection
import app.analytics3.AnalyticsProvider
import app.analytics3.AnalyticsTracker
import app.login.LoginInfoUseCase
import app.wallet.WalletApi
import balance.GetBalanceUseCase
import mainscreen.MainViewModel
import retrofit2.Retrofit
import sessiondata.SessionDataSource
import app.analytics3.PerformanceTracer
import apptentive.com.android.feedback.messagecenter.view.b_2
import app.casino.AnalyticsEvent as AwEventType
import app.casino.AnalyticsEventParser as AwUtils
import app.webview4.BaseWebViewActivity
import app.ixdania.IxdaNiaRecorder
import listeners.ClickDispatcher
import com.valtavik.template.CasinoApp
import com.valtavik.template.model.User
import com.valtavik.template.presentation.common.view.ProgressView
import com.valtavik.template.presentation.webView.CasinoWebApp
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonParser
import com.mohegan.casino.R
import compat.ContextColors
import app.di.AppInjector as ComponentHolder
import app.dialog.ThemedDialogFragment
import dispatch.DispatcherProvider
import app.label.Preconditions
import app.events.ApptentiveEvent
import flows.FlowHolder
import repository.BonusSpinRepository as SpinHistoryLoader
import app.events.EventHub
import java.util.Date
import reporting.JsonUtils
import app.coroutines.CoroutineLauncher
import app.logs.Logger
import app.bridge2.TaggedHolder
import app.session3.IxdaNiaCookieSuspendCoroutine
import app.session3.IxdaNiaCookieUseCoroutine
import app.session3.IxdaNiaCookieViewModel
import app.session3.DispatchRunnable
import app.session3.FunctionObserver
import app.session3.MainActivityAction
import app.session3.MainActivityRunnable
import app.session3.MainActivityTouchListener
import main.MainFragmentV2Presenter
import app.session3.MainFlowCollectorCoroutine
import app.session3.TrackingConfigurer
import app.session3.MultiTapDetector
import network.Connected
import network.Disconnected
import network.StateEvent
import org.json.JSONObject
import repository.SendToVendorCoroutine
import app.session4.ScopeLauncher
import app.session4.SessionContext
import app.session4.SessionHolder
import app.session4.SessionManager
import app.session4.UtilsProvider
import app.casino.ChatHolder
import app.casino.GameAnalytics
import app.casino.settings.CasinoSettingsStore
import app.cookies.CookieManager2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import siftscience.android.Sift
import spins.BonusSpinController
import offline.showNoConnectionDialog
import values.EmptyValue
import vendor.VendorCallback

class MainActivity : BaseWebViewActivity() {

    var hasPendingResult = false
    /**
     * These are filled from activity_main in onCreate and stay null before that, or when the
     * layout lacks the id. That is why every use goes through a safe call.
     */
    var errorContainer: ViewGroup? = null
    var retryButton: Button? = null
    var debugButton: FloatingActionButton? = null

    // Lifecycle flags
    var needsReload = false
    /**
     * onResume reads this only when needsReload is set. It then posts runnable kind 3 after the
     * reload and clears both flags.
     */
    var reloadSpinsPending = false
    /**
     * onResume starts GamePlayActivity with this URL only when gameLaunchPending is set and an
     * auth cookie exists. The URL is cleared after that launch and in onResume's final else
     * branch.
     */
    var pendingGameUrl: String? = null
    /**
     * onResume clears this whenever it takes the game branch, even if pendingGameUrl was null and
     * nothing was launched.
     */
    var gameLaunchPending = false
    // Set by the game screen once it has loaded its game.
    var gameLaunched = false
    // Set once the lobby page has finished loading; later page starts no longer show the loading view.
    var isLobbyLoaded = false
    /**
     * This is reset to 0 on every onResume.
     */
    var resumeTimestamp: Long = 0
    /**
     * onCreate creates this, and onDestroy cancels it and sets it back to null. All work launched
     * in it stops together.
     */
    private var collectorScope: CoroutineScope? = null

    var casinoWebView: CasinoWebApp? = null
    /**
     * This is assigned in onCreate, so handleUrl fails with UninitializedPropertyAccessException
     * if it runs before onCreate.
     */
    lateinit var mBaseUrl: String
    var loadingSpinner: ProgressView? = null

    val webViewCallback: MultiTapDetector = MultiTapDetector { MainActivityAction(this, 1).invoke() }
    /**
     * The view model is created on first access, which happens in onCreate. The result of
     * MainActivityAction kind 2 is cast, so any other result type throws at that point.
     */
    val viewModelLazy: Lazy<IxdaNiaCookieViewModel> = lazy { MainActivityAction(this, 2).invoke() as IxdaNiaCookieViewModel }
    val viewModel: IxdaNiaCookieViewModel
        get() = viewModelLazy.value

    /** Builds the cookie view model over the bonus-spin recorder (MainActivityAction kind 2). */
    @Suppress("UNCHECKED_CAST")
    val factory: ViewModelProvider.Factory
        get() = object : ViewModelProvider.Factory {
            // modelClass is ignored. Whatever class is requested, an IxdaNiaCookieViewModel comes
            // back under an unchecked cast.
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                IxdaNiaCookieViewModel(ixdaNiaController.recorder) as T
        }

    /**
     * This is assigned in init. setupWebView starts the lobby trace on it.
     */
    lateinit var performanceTracker: PerformanceTracer
    /**
     * As a non-lateinit val, this must be assigned in init, before onCreate runs.
     */
    val ixdaNiaController: BonusSpinController
    /** The graph's trackers (a logout from the page is recorded here). */
    val analyticsTracker: AnalyticsTracker
    /** The reality-check service, bound while this screen runs. */
    val alraDor = AlraDorConnection(this)

    /** The session clock and the stored session, the same home view model V33 uses. */
    private val homeViewModel: MainViewModel by lazy {
        // This is built on the first call to sessionTimer() or clearSession(). ViewModelProvider
        // returns the instance already held by this activity's store, so the factory and its use
        // cases are only used when no instance exists yet.
        val appModule = ComponentHolder.appModule()
        ViewModelProvider(
            this,
            MainViewModel.Factory(
                LoginInfoUseCase(appModule.coroutineLauncher.get() as SessionDataSource),
                appModule.provideSessionRepository(),
                GetBalanceUseCase((appModule.retrofitInstance.get() as Retrofit).create(WalletApi::class.java))
            )
        )[MainViewModel::class.java]
    }

    /**
     * This runs during construction, before onCreate, so ComponentHolder.appModule() must already
     * be set up. Most assignments fill in state declared outside this file, which the base class
     * and helper calls read later.
     */
    init {
        val appModule = ComponentHolder.appModule()
        networkStatusProvider = TaggedHolder(3)
        casinoAppConfig = appModule.casinoConfigProvider.get() as CasinoSettingsStore
        datadogLogger = appModule.appSettings() as GameAnalytics
        awUtils = AwUtils(appModule.casinoConfigProvider.get() as CasinoSettingsStore)
        cookieManager = appModule.awSessionStoreProvider.get() as CookieManager2
        modalPresenterWrapper = appModule.preferencesRepositoryProvider.get() as SessionContext
        salesforceChat = appModule.sharedDefaultsHolder.get() as ChatHolder
        casinoConfig = appModule.casinoConfigProvider.get() as CasinoSettingsStore
        accountUM = appModule.accountRepositoryProvider.get() as SessionManager
        walletUM = appModule.walletRepositoryProvider.get() as UtilsProvider
        garriRioUM = appModule.locationRepositoryProvider.get() as SessionHolder
        utilsUM = ScopeLauncher
        performanceTracker = appModule.performanceTracerProvider.get() as PerformanceTracer
        analyticsTracker = appModule.analyticsTrackerProvider.get() as AnalyticsTracker
        ixdaNiaController = BonusSpinController(
            IxdaNiaRecorder(
                appModule.appDataSource(),
                appModule.casinoConfigProvider.get() as CasinoSettingsStore,
                SpinHistoryLoader(appModule.spinApiProvider.get())
            )
        )
        casinoConfig()
        awUtils = AwUtils()
    }

    /**
     * setupWebView hands both listeners to the web view.
     */
    val pageLoadingListener: v0_2 = v0_2(this, 1)
    val gameLaunchListener: v0_2 = v0_2(this, 1)

    /**
     * Navigation requests are opened through openWebView, with this activity passed for both of
     * its first two arguments.
     */
    override fun navigateTo(url: String) {
        this.openWebView(this, this, url)
    }

    /** The session clock (V33's home view model): stopped when there is no session to time. */
    fun sessionTimer(): MainViewModel = homeViewModel

    /** The account signed in: the session clock starts. */
    fun onUserAvailable() = sessionTimer().startSessionClock()

    /** The page logged out: the stored session is dropped and its clock stopped. */
    fun clearSession() = homeViewModel.clearSession()

    /**
     * findCookieValue returns only non-blank values, so a cookie that is present but empty counts
     * as absent. Every false result also clears Sift's user id. onCreate and onResume both call
     * this.
     */
    fun hasAuthTokens(): Boolean {
        if (!findCookieValue("X-Auth-Token").isNullOrEmpty()) return true
        if (!findCookieValue("X-Auth-Token").isNullOrEmpty() && !findCookieValue(
                "X-Login-Token"
            ).isNullOrEmpty()
        ) return true
        Sift.unsetUserId()
        return false
    }

    /**
     * The whole page is reloaded through the posted runnable, not a balance-only refresh.
     */
    override fun balanceMayHaveChanged() {
        reloadPage()
    }

    override fun handleUrl(url: String): Boolean {
        if (mBaseUrl.removeSuffix("/") == url.removeSuffix("/") || url.endsWith("://close", false)) finishActivity(
            123456
        )
        return super.handleUrl(url)
    }

    /**
     * A null payload becomes an empty parameter map. An APPSFLYER destination sends the event to
     * AppsFlyer and then also to Braze and Firebase. Any other destination goes only to Braze and
     * Firebase.
     */
    override fun logEvent(
        eventName: String,
        `object`: JSONObject?,
        destination: String?
    ) {
        if (destination == "APPSFLYER") {
            var params = emptyMap<String, Any>()
            `object`?.let { params = JsonUtils.toMap(it) }
            casinoWebView?.trackEvent(
                eventName,
                params,
                AnalyticsProvider.AppsFlyer
            )
        }
        var params = emptyMap<String, Any>()
        `object`?.let { params = JsonUtils.toMap(it) }
        casinoWebView?.trackEvent(
            eventName,
            params,
            AnalyticsProvider.Braze,
            AnalyticsProvider.Firebase
        )

        try {
            // With a null payload, toString gives "null". Gson parses that to JsonNull, and
            // asJsonObject then throws IllegalStateException, which the catch below logs.
            val eventType = AwUtils.parse(
                JsonParser().parse(`object`.toString()).asJsonObject
            )
            datadogLogger.log("AW logEvent called $eventName")
            // UNKNOWN and any type not listed below produce no Apptentive event. Five parsed types
            // map to fixed Apptentive event names.
            if (eventType !== AwEventType.UNKNOWN) {
                when (eventType) {
                    AwEventType.LOGIN -> if (casinoWebView != null) {
                        casinoWebView?.logApptentiveEvent(ApptentiveEvent("Login", null))
                    }

                    AwEventType.WITHDRAWAL -> if (casinoWebView != null) {
                        casinoWebView?.logApptentiveEvent(ApptentiveEvent("Withdrawal", null))
                    }

                    AwEventType.DEPOSIT -> if (casinoWebView != null) {
                        casinoWebView?.logApptentiveEvent(ApptentiveEvent("Deposit", null))
                    }

                    AwEventType.RESPONSIBLE_GAMING_SET_TIME_LIMIT -> if (casinoWebView != null) {
                        casinoWebView?.logApptentiveEvent(ApptentiveEvent("Responsible Gaming - Set Time Limit", null))
                    }

                    AwEventType.BACK_FROM_RESPONSIBLE_GAMING -> if (casinoWebView != null) {
                        casinoWebView?.logApptentiveEvent(ApptentiveEvent("Back Button from Responsible Gaming", null))
                    }

                    else -> {}
                }
            }
        } catch (e: Exception) {
            // An exception with no message is logged with the word error.
            datadogLogger.log(
                "AW logEvent called $eventName threw ${e.message ?: "error"}"
            )
        }
    }

    /**
     * Posting to the main looper lets this be called from any thread. The runnable runs on the UI
     * thread after the current message.
     */
    override fun loginFlowCompleted() {
        Handler(mainLooper).post(MainActivityRunnable(this, 6))
    }

    fun reloadPage() {
        Handler(mainLooper).post(MainActivityRunnable(this, 2))
    }

    /**
     * For request code 1001, runnable kind 0 is always posted. With RESULT_OK, the optional url
     * extra is loaded, the action extra is handled, and the result is not passed to the web view.
     * For example, 1001 with RESULT_CANCELED posts kind 0 and then falls through to
     * handleActivityResult below. Any other request code goes straight there.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == 1001) {
            Handler(mainLooper).post(MainActivityRunnable(this, 0))
            if (resultCode == RESULT_OK) {
                val stringExtra: String? = intent?.getStringExtra("url")
                stringExtra?.let { casinoWebView?.loadUrl(it) }

                // An unrecognised or missing action does nothing extra.
                when (intent?.getStringExtra("action")) {
                    "refresh_recently_played" -> {
                        Handler(mainLooper).post(MainActivityRunnable(this, 5))
                    }

                    "reload_spins" -> {
                        Handler(mainLooper).post(MainActivityRunnable(this, 3))
                    }
                }
                return
            }
        }
        casinoWebView?.handleActivityResult(requestCode, resultCode, intent)
    }

    /**
     * Back steps through the web view's history first and only leaves the activity once there is
     * none.
     */
    override fun onBackPressed() {
        if (casinoWebView?.canGoBack() == true) casinoWebView!!.goBack() else super.onBackPressed()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The layout must be set before the findViewById calls below.
        setContentView(R.layout.activity_main)

        // The POST_NOTIFICATIONS runtime permission exists only from API 33. It is requested with
        // code 9901 when not yet granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextColors.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    9901
                )
            }
        }

        Firebase.analytics
        casinoWebView = findViewById(R.id.web_view_casino) as CasinoWebApp?
        loadingSpinner = findViewById(R.id.loading_spinner) as ProgressView?
        errorContainer = findViewById(R.id.container_error_loading) as ViewGroup?
        retryButton = findViewById(R.id.btn_retry_loading) as Button?
        debugButton = findViewById(R.id.debugButton) as FloatingActionButton?

        mBaseUrl =
            if (intent.hasExtra("argUrl")) intent.getStringExtra("argUrl")
                .toString() else casinoConfig().baseUrl()

        // The X-Region cookie is set on the configured base URL, even when mBaseUrl came from the
        // argUrl extra.
        val configureRouteMode = casinoConfig().region()
        cookieStore().setCookie(
            casinoConfig().baseUrl(),
            "X-Region",
            configureRouteMode,
            false
        )

        casinoWebView?.analyticsDataProvider?.trackEventFor(
            "App Launch",
            HashMap(),
            AnalyticsProvider.Amplitude
        )

        // DispatchRunnable runs on a new plain thread, not on a coroutine dispatcher.
        Thread(DispatchRunnable(1, this, this)).start()

        // The observer is tied to this activity's lifecycle, so it stops receiving config updates
        // once the activity is destroyed.
        casinoConfig().configUpdates.observe(this, FunctionObserver(TrackingConfigurer.deviceIdSetter, 3))
        setupWebView(mBaseUrl)

        retryButton?.setOnClickListener(ClickDispatcher(this, 10))

        // experienceV3 is written false on every create.
        casinoConfig().preferences.sharedPreferences.edit().putBoolean("experienceV3", false).apply()

        Firebase.crashlytics.setCustomKeys(TrackingConfigurer.versionKeys)

        Firebase.crashlytics.setCustomKey("X-Android-Version", "V2")

        casinoWebView?.setOnTouchListener(MainActivityTouchListener(this, 0))

        CasinoApp.coreComponent = MainFragmentV2Presenter(this)
        // This cookie mirrors the stored preference, which defaults to true. onPause writes false,
        // so only the first launch before any pause sends "true", and later launches send "false".
        cookieStore().setCookie(
            casinoConfig().baseUrl(),
            "qubitFirstTimeExperience",
            casinoConfig().preferences.sharedPreferences.getBoolean("qubitFirstTimeExperience", true).toString(),
            false
        )

        casinoWebView?.setAppVersionToAnalytics("android_v2")

        val apiUrl = environment().apiUrl()
        // Unlike the cookies above, this one is set on the environment's API URL rather than on
        // the base URL.
        cookieStore().setCookie(apiUrl, "X-Android", "V2", false)
        sessionReasonProvider = { MainActivityAction(this, 0).invoke() as Boolean? }
        val viewModel = viewModelLazy.value
        // This work runs on the io dispatcher inside the view model's scope, so it is cancelled
        // when that view model is cleared, not when the activity is.
        CoroutineLauncher.launch(
            viewModel.viewModelScope,
            DispatcherProvider.io,
            null,
            { IxdaNiaCookieSuspendCoroutine(viewModel).run() },
            2
        )
        casinoWebView?.setOnTouchListener(MainActivityTouchListener(this, 1))
        // Without an auth cookie there is no session to time, so the clock is cancelled.
        if (!this.hasAuthTokens()) {
            sessionTimer().cancel()
        }
        // As the game screen does, bound only while the reality check is on; onDestroy unbinds it.
        if (casinoConfig().isAlraDorEnabled()) {
            alraDor.start()
        }

        val dispatcher = DispatcherProvider.background
        // Runs in a scope bound to the background dispatcher; onDestroy cancels it.
        val scope = CoroutineScope(dispatcher)
        collectorScope = scope
        CoroutineLauncher.launch(
            scope,
            null,
            null,
            { MainFlowCollectorCoroutine(this@MainActivity) },
            3
        )

        // Fails fast when utilsUM has not been set
        utilsUM
        val sendToVendor = VendorCallback(this, 5)
        val events = EventHub.instance.events
        // Each event from EventHub is passed through SendToVendorCoroutine to VendorCallback kind
        // 5. The collection lives in the same scope as the flow collector above.
        CoroutineLauncher.launchIn(
            CoroutineLauncher.onEach(FlowHolder(events, 1), SendToVendorCoroutine(sendToVendor, null)),
            scope
        )
    }

    override fun onDestroy() {
        // If reading the chat instance throws, the error is recorded in Crashlytics as a
        // non-fatal. A null message is stored as EmptyValue, and teardown continues either way.
        try {
            salesforceChat.chatInstance
        } catch (th: Exception) {
            val customKeys = Firebase.crashlytics
            val message = th.message
            if (message == null) {
                customKeys.setCustomKey("Error message", EmptyValue.toString())
            } else {
                customKeys.setCustomKey("Error message", message)
            }
            Firebase.crashlytics.logNonFatal("Salesforce Close Chat crash on destroy")
        }

        // Cancellation comes first, so no collector or timer callback runs while the web view is
        // being destroyed.
        sessionTimer().cancel()
        collectorScope?.cancel()
        collectorScope = null
        alraDor.unbind()
        Sift.close()
        // The web view is detached from its parent and emptied before destroy. Each step swallows
        // its own exception, so destroy() is still reached.
        casinoWebView?.let {
            try {
                (it.parent as ViewGroup).removeView(it)
            } catch (_: Exception) {
            }
            try {
                it.removeAllViews()
            } catch (_: Exception) {
            }
            it.destroy()
        }
        // super.onDestroy runs last, after all of this activity's resources are released.
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Clearing this preference makes the next onCreate send qubitFirstTimeExperience as false.
        casinoConfig().preferences.sharedPreferences.edit().putBoolean("qubitFirstTimeExperience", false).apply()
        Sift.pause()
    }

    override fun onResume() {
        super.onResume()
        Sift.resume(this)
        // The cookie use coroutine is relaunched on every resume, in the view model's scope.
        resumeTimestamp = 0

        Handler(mainLooper).post(MainActivityRunnable(this, 1))

        val viewModel = viewModelLazy.value
        CoroutineLauncher.launch(
            viewModel.viewModelScope,
            DispatcherProvider.io,
            null,
            { IxdaNiaCookieUseCoroutine(viewModel).run() },
            2
        )

        // The branches are checked in priority order. For example, if needsReload and
        // gameLaunchPending are both true, only the reload runs, and the game flags stay set for a
        // later resume.
        if (needsReload) {
            reloadPage()
            if (reloadSpinsPending) Handler(mainLooper).post(MainActivityRunnable(this, 3))
            needsReload = false
            reloadSpinsPending = false
        } else if (gameLaunchPending && hasAuthTokens()) {
            val url = pendingGameUrl
            if (url != null) {
                val gameIntent = Intent(this, GamePlayActivity::class.java)
                gameIntent.putExtra("argGameUrl", url)
                startActivityForResult(gameIntent, 1001)
                pendingGameUrl = null
            }
            gameLaunchPending = false
        } else {
            pendingGameUrl = null
            Handler(mainLooper).post(MainActivityRunnable(this, 4))
        }

        // The debug button is hidden and its click listener removed on every resume.
        debugButton?.visibility = View.GONE
        debugButton?.setOnClickListener(null)
    }

    override fun onStart() {
        super.onStart()
        // A Firebase messaging token is requested on every start. The completion listener receives
        // the result asynchronously.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(b_2())
    }

    override fun onStateUpdate(networkStatus: StateEvent) {
        when (networkStatus) {
            // When the connection comes back, any fragment tagged with localClassName is
            // dismissed. The cast means that fragment must be a ThemedDialogFragment.
            Connected -> {
                val supportFragmentManager = supportFragmentManager
                supportFragmentManager.B()
                val fragment = supportFragmentManager.findFragmentByTag(localClassName)
                if (fragment != null) {
                    (fragment as ThemedDialogFragment).dismiss()
                }
            }

            Disconnected -> {
                showNoConnectionDialog(this, supportFragmentManager)
            }
        }
    }

    /**
     * The session clock is given the new session first. A null token is treated as a logout and
     * reported to the web view's analytics. Runnable kind 8 is then posted in every case.
     */
    override fun sessionChanged(session: String?, token: String?, refreshToken: String?, date: Date?) {
        super.sessionChanged(session, token, refreshToken, date)
        // Saved with its login token, as V3 saves it.
        sessionTimer().updateSession(session, token, refreshToken, date)
        if (token == null) {
            salesforceChat
            casinoWebView?.let { it.analyticsDataProvider.onLogout(it) }
        }
        Handler(mainLooper).post(MainActivityRunnable(this, 8))
    }

    /**
     * The user's id is handed to Sift and uploaded before the web view analytics are updated.
     */
    override fun setUserData(
        userId: String,
        username: String,
        firstName: String?,
        lastName: String?,
        email: String?,
        balance: Double?,
        verified: Boolean?
    ) {
        super.setUserData(userId, username, firstName, lastName, email, balance, verified)
        salesforceChat
        Sift.setUserId(userId)
        Sift.upload()
        casinoWebView?.let { webView ->
            val user = User(
                userId,
                username,
                lastName ?: "",
                firstName ?: "",
                email ?: ""
            )
            // The user is round-tripped through toString and User.parse. The email is set only
            // when parsing yields one, and the user properties are set only when the parsed user
            // is non-empty.
            val parsedUser = User.parse(user.toString())
            val parsedEmail = parsedUser?.email
            webView.analyticsDataProvider.setUserId(userId)
            if (parsedEmail != null) {
                webView.analyticsDataProvider.setEmail(parsedEmail)
            }
            if (parsedUser != null && !parsedUser.isEmpty) {
                webView.setUserAnalyticsProperties(userId, parsedUser.email, parsedUser.username)
            }
        }
        casinoWebView?.let { webView ->
            webView.analyticsDataProvider.setUserId(userId)
            if (email != null) {
                webView.analyticsDataProvider.setEmail(email)
            }
        }
        // This final call uses the raw arguments, with a null email sent as an empty string. It
        // runs after the parsed-user values above.
        casinoWebView?.setUserAnalyticsProperties(
            userId,
            email ?: "",
            username
        )
    }


    override fun buildWebViewConfig() {
        // The tracking session is rebuilt only when no web view config was built yet or the region
        // changed since. It is closed first so at most one is open, and it reopens only if the
        // current state is supported and both accountId and beaconKey are set.
        if (lastAwConfig == null || casinoConfig().region() != lastAwConfig?.region) {
            Sift.close()
            casinoConfig().siftConfig?.let { siftConfig ->
                siftConfig.supportedStates?.let { states ->
                    if (states.contains(environment().state()))
                        casinoConfig().siftConfig?.accountId?.let {
                            casinoConfig().siftConfig?.beaconKey?.let {
                                Sift.open(
                                    this,
                                    Sift.Config.Builder()
                                        .withAccountId(casinoConfig().siftConfig?.accountId)
                                        .withBeaconKey(casinoConfig().siftConfig?.beaconKey)
                                        .build()
                                )
                                Sift.collect()
                            }
                        }
                }
            }
        }
        // super runs on every call, whether or not the Sift session was rebuilt.
        super.buildWebViewConfig()
    }

    fun setupWebView(url: String) {
        // The lobby trace starts before the first page load.
        performanceTracker.startTrace("wrapper_loading_lobby")
        casinoWebView?.loadPage(url)
        casinoWebView?.setPageLoadingListener(pageLoadingListener)
        casinoWebView?.setGameLaunchListener(gameLaunchListener)
        casinoWebView?.loadPage(url)
        // The AW launch listener is attached only when awEnabled is set in the config.
        if (casinoConfig().awEnabled()) {
            casinoWebView?.setAWLaunchListener(this)
        }
    }

    /**
     * Cookies on the configured base URL are scanned in order, and the first matching one with a
     * non-blank value wins. For example, X-Auth-Token="" followed by X-Auth-Token="abc" returns
     * "abc". If nothing matches, null is returned.
     */
    fun findCookieValue(name: String): String? {
        for (cookie in cookieStore().getCookies(casinoConfig().baseUrl())) {
            if (cookie.name == name) {
                val value = cookie.value
                if (!value.isBlank()) {
                    return value
                }
            }
        }
        return null
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
