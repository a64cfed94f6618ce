/*
 * Shared helpers for the web view tests. RecordingCallback stores what the pages report, and
 * accountConfig aims a casino config at an AccountServer. openAccountPage drives the presenter
 * from a plain host activity, builds the account activity from the intent the host was asked to
 * start, and drains the main looper. pageView finds the page's WebView, and idle runs pending
 * main-looper work.
 */
package com.cylanix.android.awwebview

import android.app.Activity
import android.os.Looper
import android.webkit.WebView
import com.cylanix.android.awwebview.types.AWAppDomain
import com.cylanix.android.awwebview.types.AWEnvironment
import com.cylanix.android.awwebview.types.AWPage
import com.cylanix.android.awwebview.types.AWWebViewConfig
import com.cylanix.android.awwebview.types.SessionData
import java.lang.ref.WeakReference
import loopback.AccountServer
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A host callback that keeps what the account pages report. */
class RecordingCallback : IAWWebViewCallback {
    /**
     * Each field keeps only the last value reported; events keeps every event name in order.
     */
    var topUp: Double? = null
    var closedWith: SessionData? = null
    var events = mutableListOf<String>()

    override fun topUpComplete(newBalance: Double) {
        topUp = newBalance
    }

    override fun closeRequested(sessionData: SessionData) {
        closedWith = sessionData
    }

    override fun logEvent(eventName: String, data: JSONObject?, vendorTag: String?) {
        events += eventName
    }
}

/** The account server's custom environment for a casino page. */
fun accountConfig(server: AccountServer, callbackUrl: String? = null) = AWWebViewConfig(
    domain = AWAppDomain.Casino,
    environment = AWEnvironment.Custom,
    customEnvWeb = server.url() + "/aw",
    customEnvApi = server.url(),
    callbackUrl = callbackUrl,
    clientAuthToken = "client-token"
)

/** Presents [page] from a host activity the way the app does and starts the account activity. */
fun openAccountPage(config: AWWebViewConfig, page: AWPage, callback: IAWWebViewCallback? = null): AWWebViewActivity {
    // A bare activity, set up to resumed, that serves as the presenter's host.
    val host = Robolectric.buildActivity(Activity::class.java).setup().get()
    val presenter = AWWebViewActivityPresenter(WeakReference(host), config).withPage(page)
    callback?.let { presenter.withCallback(it) }
    presenter.present()
    // present() only asks the host to start the activity; Robolectric records that intent, which
    // is then used to build the account activity.
    val intent = shadowOf(host).nextStartedActivity
    val account = Robolectric.buildActivity(AWWebViewActivity::class.java, intent).setup().get()
    // Runs the main-looper tasks posted during setup, so the page has loaded before the caller
    // looks.
    idle()
    return account
}

fun AWWebViewActivity.pageView(): WebView = findViewById(R.id.webview)

fun idle() = shadowOf(Looper.getMainLooper()).idle()
