package app.session4

import app.casino.CurrentActivityTracker
import app.casino.GameAnalytics
import app.webview4.BaseWebViewActivity
import com.cylanix.android.awwebview.types.AWPage

/**
 * The account module the web shells ask for a login or join session (BaseWebViewActivity.routeUrl).
 * It keeps the last request, logs it and opens the account library's login or join page on the
 * resumed shell, which the page calls back with the new session; ServiceFactory case 5 enables it
 * and sets [analytics].
 */
class SessionManager {
    @JvmField
    var enabled: Boolean = false

    lateinit var analytics: GameAnalytics

    /** The last requested session type and the reason the shell gave with it. */
    var requestedType: SessionType? = null
        private set
    var requestedReason: Boolean? = null
        private set

    /** Set by the delayed session-timer task (DelayedTask case 0) after it started the timer. */
    @JvmField
    var timerPending: Boolean = false

    /** When the session timer was last started, in ms since the epoch; 0 until then. */
    var sessionTimerStartedAt: Long = 0L
        private set

    /** Starts the session timer (DelayedTask case 0): marks now as its start. */
    fun startSessionTimer() {
        sessionTimerStartedAt = System.currentTimeMillis()
    }

    fun refreshSession(reason: Boolean?, type: SessionType) {
        if (!enabled) return
        requestedType = type
        requestedReason = reason
        analytics.log("refreshSession", attributes = mapOf("type" to type.name, "reason" to reason))
        // The shell that asked is the resumed one; as V3's sign-in does, it gets the page's callbacks.
        val shell = CurrentActivityTracker.activity as? BaseWebViewActivity ?: return
        shell.openPage(shell, if (type == SessionType.SESSION_JOIN) AWPage.Join else AWPage.Login, shell)
    }
}
