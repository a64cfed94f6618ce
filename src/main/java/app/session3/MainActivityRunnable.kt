/*
 * Performs one lobby action on the MainActivity, chosen by index. Most indexes post a typed
 * message to the page in casinoWebView through a javascript: address, and some of them also log a
 * tag. Indexes 6 and 8 reload the web view instead, and the last branch cancels the session timer.
 * Every web view call goes through ?., so it is skipped while casinoWebView is null.
 */
package app.session3

import android.content.Intent
import app.bridge2.AppListener
import com.valtavik.template.presentation.GamePlayActivity
import com.valtavik.template.presentation.MainActivity

class MainActivityRunnable(private val activity: MainActivity, private val index: Int) : Runnable {

    override fun run() {
        when (index) {
            0 -> {
                activity.casinoWebView?.loadUrl(
                    "javascript:(function wrprF() {window.postMessage({" +
                            "'type': 'GAME_CLOSED'" +
                            "}, '*')} )()"
                )
            }
            1 -> {
                activity.casinoWebView?.loadUrl(
                    "javascript:(function wrprF() {window.postMessage({" +
                            "'type': 'BACK_TO_FOREGROUND'" +
                            "}, '*')} )()"
                )
                AppListener.logInfo("triggerDailyChancesTimerUpdate-lobby")
            }
            2 -> {
                activity.casinoWebView?.loadUrl(
                    "javascript:(function wrprF() {window.postMessage({" +
                            "'type': 'RELOAD_REQUIRED'" +
                            "}, '*')} )()"
                )
                AppListener.logInfo("Triggered triggerLobbyRefresh")
            }
            3 -> {
                activity.casinoWebView?.loadUrl(
                    "javascript:(function wrprF() {window.postMessage({" +
                            "'type': 'RELOAD_SPINS'" +
                            "}, '*')} )()"
                )
                AppListener.logInfo("Triggered triggerDRMRefresh")
            }
            4 -> {
                activity.casinoWebView?.loadUrl(
                    "javascript:(function wrprF() {window.postMessage({" +
                            "'type': 'VERIFY_REALITY_CHECK'" +
                            "}, '*')} )()"
                )
                AppListener.logInfo("triggerAlraDorVerification-lobby")
            }
            5 -> {
                activity.casinoWebView?.loadUrl(
                    "javascript:(function wrprF() {window.postMessage({" +
                            "'type': 'REFRESH_RECENTLY_PLAYED'" +
                            "}, '*')} )()"
                )
            }
            6 -> {
                // Index 6 reloads the lobby and then opens any pending game. When casinoWebView is
                // null, the reload is skipped but the game still starts.
                activity.casinoWebView?.reload()
                activity.pendingGameUrl?.let {
                    val gameIntent = Intent(activity, GamePlayActivity::class.java)
                    gameIntent.putExtra("argGameUrl", it)
                    // Request code 1001 lets the result returned from the game activity be told
                    // apart by that code.
                    activity.startActivityForResult(gameIntent, 1001)
                    // Clearing the URL after launch means a later run of index 6 only reloads, so
                    // the same game is not opened twice.
                    activity.pendingGameUrl = null
                }
            }
            7 -> {
                activity.casinoWebView?.loadUrl(
                    "javascript:(function wrprF() {window.postMessage({" +
                            "'type': 'CLOSE_REALITY_CHECK_MODAL'" +
                            "}, '*')} )()"
                )
                AppListener.logInfo("Triggered hideAlraDorModal")
            }
            8 -> {
                // Index 8 only reloads and does not check for a pending game.
                activity.casinoWebView?.reload()
            }
            // Index 9: the account signed out (MainUserDataCollector), so its session clock stops.
            else -> activity.sessionTimer().cancel()
        }
    }
}
