/*
 * Configures a casino web view. It pulls its collaborators from the app's dependency container,
 * enables scripting and storage in the WebView settings, installs routing and chrome clients, and
 * exposes five JavaScript bridges to the page. The handle methods test a URL against fixed path
 * patterns, pass matches to the registered listeners, and return whether they took the URL over.
 * Analytics calls add the distribution method and current state from the settings store to what
 * the page reports. The listener setters must run before matching URLs arrive, because each
 * hand-off is skipped while its listener is null.
 */
package com.valtavik.template.presentation.webView

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.util.AttributeSet
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import app.analytics3.AnalyticsProvider
import app.analytics3.AnalyticsTracker
import app.events.ApptentiveEvent
import apptentive.com.android.feedback.Apptentive
import app.casino.BrowserLauncher
import app.casino.GameAnalytics
import app.casino.settings.CasinoSettingsStore
import app.cookies.CookieManager2
import app.di.AppInjector
import app.geolocation.VelveTecCallback
import app.bridge2.AppListener.logInfo
import app.webbridge.CasinoWebAppHolder
import app.webbridge.CasinoWebInterface
import app.webbridge.JavaScriptExecutor
import app.webbridge.NativeShareInterface
import app.webview3.CasinoWebView
import app.webview5.CasinoChromeClient
import app.webview5.PageLoadingListener
import app.webview5.GameLaunchListener
import app.webview5.JsBridge
import app.webview5.RoutingWebViewClient
import app.webview5.UrlCallback
import app.webview5.WebViewActivityCallback
import com.valtavik.template.presentation.webView.bridge.FirebaseAnalyticsBridgeInterface
import com.mohegan.casino.R

import java.lang.ref.WeakReference
import java.util.LinkedHashMap

open class CasinoWebApp : CasinoWebView {
    var mPageLoadingListener: PageLoadingListener? = null
    private var awLaunchListener: UrlCallback? = null
    var mGameLaunchListener: GameLaunchListener? = null

    lateinit var executeJavaScripts: JavaScriptExecutor
    var currentUrl: String? = null
    var customView: View? = null
    var customViewCallback: WebChromeClient.CustomViewCallback? = null

    lateinit var casinoConfig: CasinoSettingsStore
    lateinit var cookieManager: CookieManager2
    lateinit var analyticsDataProvider: AnalyticsTracker
    lateinit var velveTecManager: VelveTecCallback
    lateinit var casinoLinkManager: BrowserLauncher
    lateinit var datadogLogger: GameAnalytics

    /**
     * Every lateinit field is assigned before setupWebView runs, since that method passes
     * casinoConfig and velveTecManager to the bridges it installs.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val container = AppInjector.container()

        casinoConfig = container.casinoSettingsStore.get() as CasinoSettingsStore
        cookieManager = container.provideAlraDorApi()
        analyticsDataProvider = container.analyticsTrackerProvider.get()
        velveTecManager = container.velveTecProvider.get()
        casinoLinkManager = BrowserLauncher(container.contextHolder.get())
        datadogLogger = container.provideDatadogLogger()

        setupWebView()
    }

    open fun setupWebView() {
        executeJavaScripts = JavaScriptExecutor()
        settings.setAllowContentAccess(true)
        settings.setAllowFileAccess(true)
        settings.setJavaScriptEnabled(true)
        settings.domStorageEnabled = true
        settings.setDatabaseEnabled(true)
        settings.loadsImagesAutomatically = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.setSupportMultipleWindows(true)
        settings.javaScriptCanOpenWindowsAutomatically = true

        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
        settings.setGeolocationEnabled(true)
        settings.textSize = WebSettings.TextSize.NORMAL
        // Appends the app name and distribution method strings from resources to the platform's
        // default user agent.
        settings.userAgentString =
            "${settings.userAgentString} Version/1.8.0 ${context.getString(R.string.userAgentAppName)} ${
                context.getString(R.string.distributionMethod)
            }/84"

        // Remote debugging of page contents is turned on only when the installed app is marked
        // debuggable.
        WebView.setWebContentsDebuggingEnabled(0 != (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE))
        isFocusable = true
        isFocusableInTouchMode = true

        webViewClient = RoutingWebViewClient(this)
        webChromeClient = CasinoChromeClient(this)

        // The cast requires the view to be created with an Activity context; any other context
        // throws ClassCastException here.
        activityRef = WeakReference(context as Activity)
        webViewCallback = WebViewActivityCallback(this)
        requestCode = 51426

        // Each bridge object is reachable from page scripts under the name passed with it.
        addJavascriptInterface(
            JsBridge(context, this, casinoConfig, velveTecManager),
            "AndroidWrapper"
        )

        addJavascriptInterface(NativeShareInterface(context), "Android")
        addJavascriptInterface(CasinoWebAppHolder(this), "Wrapper")
        addJavascriptInterface(CasinoWebInterface(this, casinoConfig), "FD_AW_SBV2")
        addJavascriptInterface(FirebaseAnalyticsBridgeInterface(this), "FirebaseAnalyticsWebInterface")
    }

    fun handleAccountUrl(url: String): Boolean {
        if (url != null && (url.contains("/account/deposit") || url.endsWith("/withdrawals") || url.endsWith(
                "/account"
            ) || url.endsWith("/support")
                    || (url.contains("/login") && !url.contains("https://onelogin")) || url.endsWith(
                "/join"
            ) || url.contains("/responsible-play") || url.endsWith("/account/tax-information")
                    || url.endsWith("/account/activity-statement") || url.endsWith("/terms") || url.endsWith(
                "/account/transactions"
            ) || url.endsWith("/reality-check"))
        ) {
            logInfo("A&W launch overridden: $url")
            // The URL counts as handled even when no listener is set, so the caller still gets
            // true.
            awLaunchListener?.navigateTo(url)
            return true
        }
        return false
    }

    fun handleRewardMachineExitUrl(url: String): Boolean {
        // Only a URL that ends exactly with this path triggers the spin reload; a query string
        // after it does not match.
        if (url.endsWith("/reward-machine-exit-screen")) {
            mGameLaunchListener?.onReloadSpin(url)
            return true
        }
        return false
    }

    fun handleGameLaunchUrl(url: String): Boolean {
        if (url != null && url.contains("//launcher")) {
            logInfo("Game launch overridden: $url")
            mGameLaunchListener?.onPlayGame(url)
            return true
        }
        return false
    }

    fun trackEvent(key: String, params: Map<String, Any>, vararg appliesTo: AnalyticsProvider) {
        // A LinkedHashMap keeps the two base entries first, and a caller parameter with the same
        // key overwrites them.
        val newParams = LinkedHashMap<String, Any>()
        newParams["DistributionMethod"] = context.getString(R.string.distributionMethod)
        newParams["State"] = casinoConfig.getState()
        // The loop's key shadows the event name only inside the loop, so trackEventFor below still
        // receives the event key.
        for ((key, value) in params) {
            newParams[key] = value
        }
        analyticsDataProvider.trackEventFor(key, newParams, *appliesTo)
    }

    fun setUserAnalyticsProperties(userId: String, userEmail: String, userName: String) {
        analyticsDataProvider.setUserProperty("userId", userId)
        analyticsDataProvider.setUserProperty("userEmail", userEmail)
        analyticsDataProvider.setUserProperty("userName", userName)
        // The state is read from the settings store at call time, so it reflects the state chosen
        // when these properties are set.
        analyticsDataProvider.setUserProperty("current_state", casinoConfig.getState())
    }

    /** Engages Apptentive with the event's name; a null event (a page payload that failed to parse) does nothing. */
    fun logApptentiveEvent(event: ApptentiveEvent?) {
        if (event != null) Apptentive.engage(event.eventName)
    }

    fun loadPage(url: String) {
        // Recording the URL before loading keeps currentUrl at the last requested page, whatever
        // the load then does.
        currentUrl = url
        loadUrl(url)
    }

    /**
     * A result for this web view's own request code (51426) that carries a "url" extra loads that
     * page; any other result is not the web view's and is left alone.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != this.requestCode || resultCode != Activity.RESULT_OK) return
        data?.getStringExtra("url")?.let { loadPage(it) }
    }

    fun setAWLaunchListener(listener: UrlCallback) {
        this.awLaunchListener = listener
    }

    fun setAppVersionToAnalytics(appVersion: String) {
        analyticsDataProvider.setAppVersion(appVersion)
    }

    fun setGameLaunchListener(listener: GameLaunchListener) {
        this.mGameLaunchListener = listener
    }

    fun setPageLoadingListener(listener: PageLoadingListener) {
        this.mPageLoadingListener = listener
    }
}
