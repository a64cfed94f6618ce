/*
 * Drives screens that host the account web view. onCreate wires connectivity state, status-bar
 * styling, Sift and the app config, and routeUrl sends each URL either to a native flow or to a
 * presented AWWebViewActivity. networkStatusProvider carries network changes: its third element is
 * the default network callback, registered in onCreate and unregistered in onDestroy, and its
 * first and second LiveData feed onStateUpdate and onLoadingChanged. navigateTo and openWebView
 * both funnel into routeUrl. For URLs no native route takes, routeUrl builds awConfig through
 * buildWebViewConfig before presenting. Apptentive registration is paired across onResume and
 * onPause.
 */
package app.webview4

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResult
import android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import apptentive.com.android.feedback.Apptentive
import apptentive.com.android.feedback.ApptentiveActivityInfo
import app.analytics3.AnalyticsSettings
import app.biometric.AuthenticationCallbackWrapper
import app.bridge2.TaggedHolder
import app.casino.AnalyticsEventParser
import app.casino.ChatHolder
import app.casino.GameAnalytics
import app.casino.GameAnalytics.Companion.logInfo
import app.casino.settings.CasinoSettingsStore
import app.config.AppConfigProvider
import app.cookies.CookieManager2
import app.lorlario.NavigationSource
import app.session4.preloadWallet
import app.session4.ScopeLauncher
import app.session4.SessionContext
import app.session4.SessionHolder
import app.session4.SessionManager
import app.session4.SessionType
import app.session4.showAccountHome
import app.session4.showActivity
import app.session4.showTaxInfo
import app.session4.showTransactions
import app.session4.showWithdraw
import app.session4.UtilsProvider
import app.session4.currentBrand
import app.session4.environmentFor
import network.Disconnected
import network.StateEvent
import app.webview5.UrlCallback
import chat2.ChatViewModel
import com.cylanix.android.awwebview.AWWebViewActivityPresenter
import com.cylanix.android.awwebview.IAWWebVewNavigationCallback
import com.cylanix.android.awwebview.IAWWebViewCallback
import com.cylanix.android.awwebview.types.AWCountry
import com.cylanix.android.awwebview.types.AWEnvironment
import com.cylanix.android.awwebview.types.AWPage
import com.cylanix.android.awwebview.types.SessionData
import com.cylanix.android.awwebview.types.AWWebViewConfig
import com.cylanix.libs.salesforcelibrary.SalesforceChat
import com.mohegan.casino.R
import domain.AppConfig2 as AppConfig
import domain.Casino
import java.lang.ref.WeakReference
import java.util.concurrent.Executor
import javax.crypto.Cipher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import siftscience.android.Sift

/**
 * Subclasses supply onStateUpdate and may override onLoadingChanged and buildWebViewConfig; the
 * activity is itself the callback the AW presenter reports back to.
 */
abstract class BaseWebViewActivity : AppCompatActivity(), UrlCallback, IAWWebViewCallback, ApptentiveActivityInfo, IAWWebVewNavigationCallback {
    /**
     * Both this and casinoConfig are injected CasinoSettingsStore instances; the Sift setup and
     * buildWebViewConfig read this one, while onResume and the AppConfig restore in onCreate read
     * casinoConfig.
     */
    @Inject
    lateinit var casinoAppConfig : CasinoSettingsStore

    @Inject
    lateinit var datadogLogger : GameAnalytics

    @Inject
    lateinit var awUtils : AnalyticsEventParser

    @Inject
    lateinit var cookieManager : CookieManager2

    @Inject
    lateinit var modalPresenterWrapper : SessionContext

    /**
     * Used as an untyped holder: first is observed as StateEvent values, second as Boolean values
     * and third is cast to ConnectivityManager.NetworkCallback, so other element types throw
     * ClassCastException.
     */
    @Inject
    lateinit var networkStatusProvider : TaggedHolder

    @Inject
    lateinit var casinoConfig : CasinoSettingsStore

    @Inject
    lateinit var accountUM : SessionManager

    @Inject
    lateinit var walletUM: UtilsProvider

    @Inject
    lateinit var garriRioUM: SessionHolder

    @Inject
    lateinit var salesforceChat: ChatHolder

    @Inject
    lateinit var utilsUM: ScopeLauncher

    /**
     * Kept across calls and reused until casinoAppConfig.state differs from its region.
     */
    lateinit var awConfig: AWWebViewConfig  // initialised in buildWebViewConfig

    /** The config [buildWebViewConfig] built last (its region is the state it was built for); null before. */
    val lastAwConfig: AWWebViewConfig?
        get() = if (this::awConfig.isInitialized) awConfig else null

    // The injected settings and cookie store under the names the screens call them by.
    fun casinoConfig(): CasinoSettingsStore = casinoConfig

    /**
     * getAppConfig and environment both return casinoAppConfig, and cookieStore and cookieParser
     * both return cookieManager, so callers using either name share one object.
     */
    fun getAppConfig(): CasinoSettingsStore = casinoAppConfig

    /** The environment the shell runs against: its API base URL and the player's state. */
    fun environment(): CasinoSettingsStore = casinoAppConfig

    fun cookieStore(): CookieManager2 = cookieManager

    fun appLogger(): GameAnalytics = datadogLogger

    fun cookieParser(): CookieManager2 = cookieManager

    /**
     * Queried at each login or join route in routeUrl; its answer, or null when this is unset,
     * goes to refreshSession.
     */
    var sessionReasonProvider: (() -> Boolean?)? = null

    /** Runs when an account web page asks to be closed (closeRequested); V33 goes back in its web fragment. */
    var onWebPageClosed: (() -> Unit)? = null
    
    override fun getApptentiveActivityInfo(): Activity = this
    /**
     * Navigation requests from the web view take the same routing as openWebView, so native
     * screens can take over matching URLs.
     */
    override fun navigateTo(url: String) { routeUrl(url) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same callback object is unregistered in onDestroy, so networkStatusProvider.third
        // must stay one instance for the activity's lifetime.
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerDefaultNetworkCallback(networkStatusProvider.third as ConnectivityManager.NetworkCallback)

        val activeNet = connectivityManager.activeNetworkInfo

        // With no active or no connected network at creation, the loading holder is given false
        // and the state holder Disconnected before the observers below attach.
        if(activeNet == null || !activeNet.isConnected){
            (networkStatusProvider.second as MutableLiveData<Any>).i(false)
            (networkStatusProvider.first as MutableLiveData<Any>).i(Disconnected)
        }

        (networkStatusProvider.first as LiveData<Any>).observe(this) { onStateUpdate(it as StateEvent) }
        (networkStatusProvider.second as LiveData<Any>).observe(this) { onLoadingChanged(it as Boolean) }


        // Status-bar styling is best effort: any exception, such as a missing drawable, is logged
        // through datadogLogger with its message (or "error") and creation continues.
        try {
            window?.apply {
                addFlags(FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = Color.TRANSPARENT
                setBackgroundDrawable(resources.getDrawable(R.drawable.status_bar_drawable, theme))
            }
        } catch (e: Exception) {
            datadogLogger.logInfo("setStatusBarColor threw ${e.message ?: "error"}")
        }

    // initialise sift
        Sift.close()
        // Sift opens only when siftConfig exists, its supportedStates contains the current state,
        // and both accountId and beaconKey are non-null; otherwise it stays closed after the close
        // call above.
        if(casinoAppConfig.siftConfig != null && casinoAppConfig.siftConfig!!.supportedStates != null && casinoAppConfig.siftConfig!!.supportedStates!!.contains(casinoAppConfig.state)) {
            if(casinoAppConfig.siftConfig?.accountId != null){
                if(casinoAppConfig.siftConfig?.beaconKey != null){
                    val siftconfig = Sift.Config.Builder()
                        .withAccountId(casinoAppConfig.siftConfig?.accountId)
                        .withBeaconKey(casinoAppConfig.siftConfig?.beaconKey)
                        .build()
                    Sift.open(this, siftconfig)
                    Sift.collect() // Call to collect data initially
                }
            }

        }

    // Runs on every creation, before the restore step below.
    utilsUM.listenForToken()
    // Only on recreation from saved state is AppConfigProvider given the application context and
    // re-initialised from casinoConfig's state, the current brand, the API client id and the
    // environment derived from webAppUrl.
    if(savedInstanceState != null) {
        AppConfigProvider.instance.setContext(applicationContext)
        AppConfigProvider.instance.initialise(
            AppConfig(
                Casino(
                    casinoConfig.state,
                    currentBrand()
                ),
                getString(R.string.client_id_api),
                environmentFor(casinoConfig.webAppUrl),
                "1.8.0"
            ))
    }
    }

    override fun onDestroy() {
        super.onDestroy()
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.unregisterNetworkCallback(networkStatusProvider.third as ConnectivityManager.NetworkCallback)
    }

    /**
     * Receives each StateEvent from networkStatusProvider.first, including the Disconnected set in
     * onCreate.
     */
    abstract fun onStateUpdate(updator: StateEvent)

    override fun onResume() {
        super.onResume()
        Apptentive.registerApptentiveActivityInfoCallback(this)
        // Any webAppUrl containing "cert" selects cert_url; every other URL selects prod_url.
        val redirectUrl = if (casinoConfig.webAppUrl.contains("cert")) { getString(R.string.cert_url) } else { getString(R.string.prod_url) }
        // On every resume, WebUrlLoader, built from this activity and the chosen URL, runs as the
        // coroutine block in a new scope on the IO dispatcher.
        CoroutineScope(Dispatchers.IO).launch(block = WebUrlLoader(this, redirectUrl))
    }

    override fun onPause() {
        super.onPause()
        Apptentive.unregisterApptentiveActivityInfoCallback()
    }

    /**
     * Receives the Boolean values from networkStatusProvider.second; does nothing unless
     * overridden.
     */
    open fun onLoadingChanged(isLoading: Boolean) {}   // Callback for subclasses

    override fun presentDialogFragment(
        dialogFragment: DialogFragment,
        tag: String
    ) { }
    override fun startActivity(intent: Intent){
        // Only intents whose explicit component class name contains AWWebViewActivity go through
        // startActivityIfNeeded with request code 123456. Intents with no component go to the
        // normal startActivity, for example the ACTION_VIEW intent from handleUrl.
        if(intent.component?.className?.contains("AWWebViewActivity") == true){
                startActivityIfNeeded(intent, 123456)
        }else
        super.startActivity(intent)
    }
    // ---- URL Navigation ----------------------------------------------------------------------
    override fun handleUrl(stringUri: String): Boolean {
        when {
            stringUri?.contains("//support.casino-operator.example/") == true ||
                stringUri?.endsWith("/terms") == true ||
                stringUri?.endsWith("/prohibited-person") == true ||
                stringUri?.endsWith("/privacy") == true -> {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(stringUri))
                startActivity(browserIntent)
                return false
            }
            // The chat deep link starts a Salesforce chat session, then still falls through to
            // super.handleUrl, whose result is returned.
            stringUri?.contains("sportsbook-action://open_chat") == true -> {
                (SalesforceChat.instance.salesforceChatManager as ChatViewModel).startSession()
            }
        }
        return super.handleUrl(stringUri)
    }

    override fun loginFlowCompleted(){}

    /**
     * Only onWebPageClosed runs, when set; with none set, the close request has no effect here.
     */
    override fun closeRequested(sessionData: SessionData) {
        onWebPageClosed?.invoke()
    }

    override fun requestPermission(permission: String, result: ((Boolean) -> Unit)?) {}
    override fun requestStartActivity(intent: Intent) {}
    override fun requestStartActivityForResult(intent: Intent, result: ((ActivityResult) -> Unit)?) {}
    override fun presentBiometricPrompt(
        executor: Executor,
        promptInfo: BiometricPrompt.PromptInfo,
        cipher: Cipher,
        callback: BiometricPrompt.AuthenticationCallback
    ) {
        // The callback is wrapped in AuthenticationCallbackWrapper and the cipher is passed in a
        // CryptoObject, binding it to this authentication.
        BiometricPrompt(this, executor, AuthenticationCallbackWrapper(callback)).run {
            authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
        }
    }

    override fun dismissChildren() { }
    /**
     * Conditions are checked top to bottom and the first match wins; only URLs matching none of
     * them open AWWebViewActivity. Most checks use endsWith, so "/account/transactions" reaches
     * showTransactions rather than showAccountHome, while contains lets
     * "/account/deposit?amount=10" still preload the wallet.
     */
    fun routeUrl(redirectUrl: String) {
        when {
        redirectUrl.contains("/login") || redirectUrl.endsWith("/login?") -> {
            // Login and join both refresh the session with the provider's answer, which is null
            // when sessionReasonProvider is unset; only login also records loginEvent.
            accountUM.refreshSession(sessionReasonProvider?.invoke(), SessionType.SESSION_LOGIN)
            datadogLogger.loginEvent()
        }
        redirectUrl.endsWith("/join") -> {
            accountUM.refreshSession(sessionReasonProvider?.invoke(), SessionType.SESSION_JOIN)

        }
        redirectUrl.endsWith("/account") -> {
            // Wallet-facing routes refresh walletUM first, then run the screen call in the
            // background through ScopeLauncher.
            walletUM.refresh()
            ScopeLauncher.launchInBackground { showAccountHome() }
        }
        redirectUrl.endsWith("/account/activity-statement") -> {
            walletUM.refresh()
            ScopeLauncher.launchInBackground { showActivity() }
        }
        redirectUrl.endsWith("/account/transactions") -> {
            walletUM.refresh()
            ScopeLauncher.launchInBackground { showTransactions() }
        }
        redirectUrl.endsWith("/support") -> {
            modalPresenterWrapper.showModal(R.string.get_support, "/support", NavigationSource.WEB_VIEW, true, true)
        }
        redirectUrl.contains("/account/deposit") -> {
            walletUM.refresh()
            ScopeLauncher.launchInBackground { preloadWallet() }
        }
        redirectUrl.endsWith("/withdrawals") -> {
            walletUM.refresh()
            ScopeLauncher.launchInBackground { showWithdraw() }
        }
        redirectUrl.endsWith("/account/tax-information") -> {
            walletUM.refresh()
            ScopeLauncher.launchInBackground { showTaxInfo() }
        }
        // Matches anywhere in the URL, so query strings or deeper paths under /responsible-play
        // still reach garriRioUM.
        redirectUrl.contains("/responsible-play") -> {
            garriRioUM.showResponsiblePlay()
        }
        redirectUrl.endsWith("/reality-check") -> {
            garriRioUM.showAlraDor()
        }
        // Support and terms both open native modals with their path; the two trailing flags are
        // true for support and false for terms.
        redirectUrl.endsWith("/terms") -> {
            modalPresenterWrapper.showModal(
                R.string.terms_and_conditions,
                "/terms",
                NavigationSource.WEB_VIEW,
                false,
                false
            )
        }
        else -> {
            // The config is built, or rebuilt if the state changed, before the presenter captures
            // it, and the presenter holds this activity only through a WeakReference.
            buildWebViewConfig()
            val awPresenter = AWWebViewActivityPresenter(WeakReference(this), awConfig)
                .withCallback(this)
            when {
                redirectUrl.contains("/login") || redirectUrl.endsWith("/login?") -> {
                    awPresenter.withPage(AWPage.Login).withAutoCloseOnLogin(true)
                    datadogLogger.loginEvent()
                }

                redirectUrl.endsWith("/join") -> {
                    awPresenter.withPage(AWPage.Join).withAutoCloseOnLogin(true)
                }

                redirectUrl.endsWith("/account/transactions") -> {
                    awPresenter.withPage(AWPage.Transactions)
                }

                redirectUrl.endsWith("/account") -> {
                    awPresenter.withPage(AWPage.Home)
                }
                redirectUrl.endsWith("/account/activity-statement") -> {
                    awPresenter.withPage(AWPage.Activity)
                }
                redirectUrl.endsWith("/support") -> {
                    awPresenter.withPage(AWPage.Support).withCallback(this)
                }

                redirectUrl.endsWith("/account/deposit") -> {
                    awPresenter.withPage(AWPage.Deposit)
                }

                redirectUrl.endsWith("/withdrawals") -> {
                    awPresenter.withPage(AWPage.Withdrawal)
                }

                redirectUrl.contains("/responsible-play") -> {
                    awPresenter.withPage(AWPage.ResponsiblePlay)
                }

                redirectUrl.endsWith("/account/tax-information") -> {
                    awPresenter.withPage(AWPage.TaxInfo)
                }

                redirectUrl.endsWith("/terms") -> {
                    awPresenter.withPage(AWPage.Terms)
                }
                redirectUrl.endsWith("/reality-check") -> {
                    awPresenter.withPage(AWPage.AlraDor)
                }

                else -> {
                    // A URL matching no page pattern is loaded directly as the page source.
                    awPresenter.withSource(redirectUrl)
                }
            }
            awPresenter.present()
        }
        }
    }


    /* -----------------------------------------------------------------------------------------------------------------------------
        AW Configuration & Convenience functions
       -----------------------------------------------------------------------------------------------------------------------------*/
    open fun buildWebViewConfig() {
        // Rebuilds only when no config exists or casinoAppConfig.state differs from the cached
        // region; otherwise the earlier config is reused, along with the analytics IDs and hosts
        // captured then.
        if (!this::awConfig.isInitialized || casinoAppConfig.state != awConfig.region) {
            val appDomain = awUtils.appDomain()
            // Account hosts named in the settings (a loopback server) go through the custom environment.
            val accountHosts = CasinoSettingsStore.accountHosts(this)
            // When hosts are present, first becomes the custom API host and second the custom web
            // host; otherwise the environment comes from webAppUrl and both custom fields are
            // null.
            val environment = if (accountHosts != null) AWEnvironment.Custom else awUtils.environment(casinoAppConfig.webAppUrl)
            awConfig = AWWebViewConfig(
                domain = appDomain,
                region = casinoAppConfig.state,
                hideOnboardingContent = false,
                environment = environment,
                customEnvApi = accountHosts?.first,
                customEnvWeb = accountHosts?.second,
                additionalQueryParameters = mutableMapOf<String?, String?>(
                    "fd-app-new-support-ui".to("true"),
                    "amp_device_id".to(casinoAppConfig.analytics.deviceId().toString()),
                    "amp_session_id".to(AnalyticsSettings.sessionId.toString()),
                ),
                biometricsEnabled = true,
                callbackUrl = getString(R.string.deep_link_host_https),
                clientAuthToken = getString(R.string.client_id_api),
                country = if ("ExampleCasino".contains("Canada")) AWCountry.CA else AWCountry.US,
            )
        }
    }

    /**
     * Delegates to routeUrl, so it follows the same native-first dispatch as navigateTo.
     */
    fun openWebView(activity: Activity, callback: IAWWebViewCallback, url: String) {
        routeUrl(url)
    }

    /**
     * Builds or reuses awConfig for this activity's state, then presents the page from the given
     * activity with the caller's callback, request code and auto-close flag. Unlike routeUrl, it
     * tries no native screen first.
     */
    fun presentPageWithRequestCode(activity: Activity, page: AWPage, callback: IAWWebViewCallback, requestCode: Int, autoCloseLogin: Boolean) {
        buildWebViewConfig()
        AWWebViewActivityPresenter(WeakReference(activity), awConfig)
            .withCallback(callback)
            .withPage(page)
            .withRequestCode(requestCode)
            .withAutoCloseOnLogin(autoCloseLogin)
            .present()
    }
    /**
     * Uses request code 123456, the same one startActivity applies to AWWebViewActivity intents,
     * and closes automatically on login.
     */
    fun openPage(activity: Activity, page: AWPage, callback: IAWWebViewCallback) {
        presentPageWithRequestCode(activity, page, callback, 123456, true)
    }

    override fun logEvent(
        event: String,
        data: JSONObject?,
        category: String?
    ) {}

}
