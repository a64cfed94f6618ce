/*
 * Bridges JavaScript in the casino WebView to the native app. Each @JavascriptInterface method is
 * callable from the page and can read or write preference strings, report flags, log out, dispatch
 * page events by type string, or start a geolocation check. The constructor injects dependencies
 * and then registers this object as the result listener of velveTecManager. Any JSON result that
 * velveTecManager reports arrives in velveTecFinished and is posted to the WebView inside a
 * DispatchRunnable. Most actions reach the current activity through CasinoApp's session or core
 * component, and they do nothing when that component is null.
 */
package app.webview5

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.analytics3.PerformanceTracer
import app.casino.PreferencesHolder
import app.casino.settings.CasinoSettingsStore
import app.di.getBaseAppComponent
import app.events.ApptentiveEvent
import app.events.UserProfile
import app.geolocation.VelveTecCallback
import app.geolocation.VelveTecListener2
import app.label.Preconditions
import app.bridge2.AppListener.logInfo
import app.session3.DispatchRunnable
import app.session3.GamePlayRunnable
import app.session3.MainActivityRunnable
import com.valtavik.template.CasinoApp
import com.valtavik.template.presentation.webView.CasinoWebApp
import com.cylanix.android.awgeolocation.api.AppDomain
import com.cylanix.android.awgeolocation.api.Country
import com.cylanix.android.awgeolocation.api.Environment
import com.cylanix.android.awgeolocation.config.GeolocationConfig
import com.cylanix.android.awgeolocation.session.GeolocationSession
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonParser
import java.util.Locale
import javax.inject.Inject

/**
 * context is not used in this class. The other constructor values are kept for the bridge methods,
 * and velveTecManager must accept a result listener.
 */
class JsBridge(val context: Context, val webView: WebView, val casinoConfig: CasinoSettingsStore, val velveTecManager: VelveTecCallback) : VelveTecListener2 {

    /**
     * These are the exact, case-sensitive eventType strings that onEvent matches; any other value
     * is ignored.
     */
    companion object {
        private const val RELOAD_GAME = "RELOAD_GAME"
        private const val RELOAD_REQUIRED = "RELOAD_REQUIRED"
        private const val APPTENTIVE_EVENT = "APPTENTIVE_EVENT"
        private const val HIDE_HEADER = "HIDE_HEADER"
        private const val CLOSE_REALITY_CHECK_MODAL = "CLOSE_REALITY_CHECK_MODAL"
        private const val GAME_LAUNCHER_CLOSE = "GAME_LAUNCHER_CLOSE"
        private const val SHOW_HEADER = "SHOW_HEADER"
        private const val REFRESH_RECENTLY_PLAYED = "REFRESH_RECENTLY_PLAYED"
    }

    /**
     * Both lateinit fields are filled by injectJsBridge in init, so they are set before any bridge
     * method can run.
     */
    @Inject lateinit var performanceTracker: PerformanceTracer

    @Inject lateinit var sharedPrefsManager: PreferencesHolder

    /**
     * Injection runs first so the fields are ready. The listener is assigned before
     * setResultCallback is called.
     */
    init {
        val component = getBaseAppComponent()
        component.injectJsBridge(this)
        velveTecManager.resultListener = this
        velveTecManager.setResultCallback()
    }

    /**
     * Inside with the receiver is the String, so this@JsBridge is needed to pass the bridge
     * itself. Posting runs DispatchRunnable on the WebView's UI thread rather than on the thread
     * that delivered the result.
     */
    override fun velveTecFinished(velveTecResultJson: String) {
        with(velveTecResultJson) {
            webView.post(DispatchRunnable(velveTecResultJson, this@JsBridge))
        }
    }

    @JavascriptInterface
    fun getPreference(key: String): String {
        // A missing key gives "", and a stored null is also turned into "", so the page never
        // receives null.
        return sharedPrefsManager.preferences.getString(key, "") ?: ""
    }

    @JavascriptInterface
    fun isV3Enabled(): Boolean = casinoConfig.isExperienceV3Enabled()

    @JavascriptInterface
    fun isWrapper(): Boolean {
        // This always returns true.
        return true
    }

    @JavascriptInterface
    fun logout() {
        // When coreComponent is null the call does nothing. Otherwise alraDor is stopped, the
        // session is cleared and cookies are synced, in that order; the logout analytics call runs
        // only if casinoWebView is non-null.
        CasinoApp.coreComponent()?.let { bridge ->
            bridge.activity.run {
                alraDor.stop()
                clearSession()
                viewModel.syncCookies()

                casinoWebView?.let {
                    analyticsTracker.onLogout(it)
                }
            }
        }
    }

    @JavascriptInterface
    fun onEvent(eventType: String, data: String) {
        logInfo("jsOnEvent data -> $eventType : $data")
        // No branch throws for an unknown type. Branches that need a component silently skip when
        // it is null.
        when (eventType) {
            GAME_LAUNCHER_CLOSE -> CasinoApp.sessionComponent()?.run {
                activity.closeGame(data)
            }
            APPTENTIVE_EVENT -> {
                // A payload that fails to parse is reported and dispatched as a null event
                val apptentiveEvent = run {
                    val json = try {
                        JsonParser.parseString(data)?.asJsonObject
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        return@run null
                    }
                    json.let {
                        // A missing data_type becomes "" rather than null.
                        val dataType: String = if (it!!.has("data_type")) it["data_type"].asString else ""
                        var userProfile: UserProfile? = null

                        // Without a "data" key, userProfile stays null. Inside it, each absent
                        // field is null, and balance is read as a Float.
                        if (it.has("data")) {
                            val dataJson = it["data"].asJsonObject

                            if (dataJson != null) {
                                userProfile = UserProfile().apply {

                                    productAccountId = if (dataJson.has("product_account_id")) dataJson["product_account_id"].asString else null

                                    firstName = if (dataJson.has("first_name")) dataJson["first_name"].asString else null

                                    lastName = if (dataJson.has("last_name")) dataJson["last_name"].asString else null

                                    email = if (dataJson.has("email")) dataJson["email"].asString else null
                                    balance = if (dataJson.has("balance")) dataJson["balance"].asFloat else null

                                    lastActivityDate = if (dataJson.has("last_activity_date")) dataJson["last_activity_date"].asString else null

                                    state = if (dataJson.has("state")) dataJson["state"].asString else null
                                }
                            }
                        }

                        ApptentiveEvent(dataType, userProfile)
                    }
                }

                (webView as CasinoWebApp).logApptentiveEvent(apptentiveEvent)
            }
            RELOAD_GAME -> CasinoApp.sessionComponent()?.run {
                with(activity) {
                    // The reload is posted to the game launcher's handler instead of running on
                    // the JavaScript bridge thread.
                    mCasinoGameLauncher.handler.post(GamePlayRunnable(this, 4))
                }
            }
            RELOAD_REQUIRED -> CasinoApp.coreComponent()?.run {
                activity.reloadPage()
            }
            CLOSE_REALITY_CHECK_MODAL -> CasinoApp.coreComponent()?.run {
                with(activity) {
                    // A new Handler on the activity's main looper moves the work to the UI thread.
                    Handler(mainLooper).post(MainActivityRunnable(this, 7))
                }
            }
            SHOW_HEADER -> {
                CasinoApp.sessionComponent()?.activity?.titleBarView?.run {
                    // Bridge methods run on a WebView background thread, so the layout change is
                    // posted to the view's thread. WRAP_CONTENT restores the header's natural
                    // height.
                    post {
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        requestLayout()
                    }
                }
            }
            HIDE_HEADER -> CasinoApp.sessionComponent()?.activity?.titleBarView?.run {
                post {
                    // A height of 0 hides the header but keeps it in the layout, so SHOW_HEADER
                    // can bring it back.
                    layoutParams.height = 0
                    requestLayout()
                }
            }
            REFRESH_RECENTLY_PLAYED -> CasinoApp.sessionComponent()?.run {
                val resultIntent = Intent().putExtra("action", "refresh_recently_played")
                // This only sets the activity's result with action=refresh_recently_played; the
                // activity is not finished here.
                activity.setResult(Activity.RESULT_OK, resultIntent)
            }
        }
    }

    @JavascriptInterface
    fun savePreference(key: String, value: String) {
        // apply() writes to disk asynchronously, but the in-memory value is updated at once, so an
        // immediate getPreference call sees it.
        sharedPrefsManager.preferences.edit().putString(key, value).apply()
    }

    @JavascriptInterface
    fun triggerLocateUser(userId: String, userAuthToken: String, sessionId: String, clientAuthToken: String) {
        val geolocationSession = GeolocationSession(userId, userAuthToken, sessionId)
        // The stored state is uppercased with the default locale, so "pa" becomes "PA" before it
        // goes into AppDomain.Casino.
        val state = velveTecManager.casinoAppConfig.getState().uppercase(Locale.getDefault())
        // A debug geolocation API URL (a loopback stand-in) wins over the hosts picked from the web app URL.
        val debugApiUrl = velveTecManager.casinoAppConfig.prefs.preferences.getString("debugGeolocationApiUrl", "")
        val environment = if (!debugApiUrl.isNullOrEmpty()) {
            Environment.Loopback(debugApiUrl)
        } else if (velveTecManager.casinoAppConfig.getWebAppUrl().contains("cert")) {
            Environment.Cert
        } else if (velveTecManager.casinoAppConfig.getWebAppUrl().contains("qa")) {
            Environment.QA
        } else {
            Environment.Prod
        }

        // The country is always Country.US; only the token, environment, state and session vary
        // between calls.
        val geolocationConfig = GeolocationConfig(
            clientAuthToken, environment, Country.US,
            AppDomain.Casino(state), geolocationSession,
        )
        val sdk = velveTecManager.geolocationSDK
        // The config must be set before locateUser is called. "Game Launch" is the label passed
        // with every request.
        sdk.setConfig(geolocationConfig)
        sdk.locateUser("Game Launch")
    }
}
