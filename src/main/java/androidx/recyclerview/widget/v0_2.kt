package androidx.recyclerview.widget

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.util.SparseArray
import app.navigation.GameSource
import app.session3.MainActivityRunnable
import app.webview5.GameLaunchListener
import app.webview5.PageEventRelay
import app.webview5.PageLoadingListener
import com.valtavik.template.presentation.GamePlayActivity
import com.valtavik.template.presentation.MainActivity
import com.valtavik.template.presentation.MainActivityV33
import com.valtavik.template.presentation.webView.CasinoWebApp

/**
 * An R8 merge host of the app (own code under a library package). Made with no arguments it is
 * ConcatAdapter's shared view-type storage: [b] maps a view type to the nested adapters that use
 * it (RecommendedStore). Made with an owner it is a web app's page-loading and game-launch
 * listener, whose owner is [b] and kind [a]: 0 GamePlayActivity, 1 MainActivity, 2 a
 * WebPageFragment (a PageEventRelay whose listener is MainActivityV33). RoutingWebViewClient reads
 * a and b for the page events. Made with a JsonCallback (BaseAppEvent, kind 1) it is the legacy SDK's
 * collector call callback: a JSON reply goes to onSuccess, an unreadable one to onError, a failed
 * call to onFailure, a cancelled one to onCancel.
 */
class v0_2 : PageLoadingListener, GameLaunchListener, okhttp3.Callback {
    @JvmField
    val a: Int

    @JvmField
    val b: Any?

    constructor() {
        a = -1
        b = SparseArray<MutableList<p1_2?>?>()
    }

    constructor(owner: Any?, kind: Int) {
        a = kind
        b = owner
    }

    /** Page progress shows nothing; page start and finish (RoutingWebViewClient) drive the loading views. */
    override fun onProgressChanged(webApp: CasinoWebApp, progress: Int) {}

    /** A "//launcher" URL the web app kept from loading. */
    override fun onPlayGame(url: String) {
        when (a) {
            0 -> {
                // A game opened from inside a game replaces it in the same screen.
                val activity = b as GamePlayActivity
                activity.mGameUrl = url
                activity.mCasinoGameLauncher.loadUrl(url)
            }
            1 -> {
                val activity = b as MainActivity
                if (activity.hasAuthTokens()) {
                    val gameIntent = Intent(activity, GamePlayActivity::class.java)
                    gameIntent.putExtra("argGameUrl", url)
                    activity.startActivityForResult(gameIntent, 1001)
                } else {
                    // Without a session the game waits for the login; onResume launches it.
                    activity.pendingGameUrl = url
                    activity.gameLaunchPending = true
                    activity.routeUrl("/login")
                }
            }
            else -> {
                val activity = (b as PageEventRelay).listener as MainActivityV33? ?: return
                activity.launchGame(url, "", GameSource("", "", false), "web_page")
            }
        }
    }

    /** The reward machine's exit URL: the free spins may have changed. */
    override fun onReloadSpin(url: String) {
        when (a) {
            0 -> {
                val activity = b as GamePlayActivity
                activity.setResult(Activity.RESULT_OK, Intent().putExtra("action", "reload_spins"))
                activity.finish()
            }
            1 -> {
                val activity = b as MainActivity
                Handler(activity.mainLooper).post(MainActivityRunnable(activity, 3))
            }
            else -> {
                val activity = (b as PageEventRelay).listener as MainActivityV33? ?: return
                activity.balanceMayHaveChanged()
            }
        }
    }

    override fun onFailure(call: okhttp3.Call, e: java.io.IOException) {
        val callback = b as app.label.JsonCallback
        if (call.isCanceled()) callback.onCancel(e) else callback.onFailure(e)
    }

    override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
        val callback = b as app.label.JsonCallback
        response.use {
            val json = try {
                org.json.JSONObject(it.body?.string() ?: "")
            } catch (e: org.json.JSONException) {
                callback.onError(java.io.IOException("Unreadable collector response (HTTP ${it.code})", e))
                return
            }
            callback.onSuccess(json)
        }
    }
}
