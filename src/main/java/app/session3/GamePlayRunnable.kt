/*
 * Runs one action on the game's web view, chosen by index. Indexes 0 to 3 pass a javascript:
 * address to loadUrl, which runs the script in the current page instead of navigating away, and
 * then log a tag. Indexes 0, 1 and 3 post a window message, and index 2 dispatches an
 * onBackPressed event. Any other index reloads the page and logs nothing.
 */
package app.session3

import app.bridge2.AppListener
import com.valtavik.template.presentation.GamePlayActivity

class GamePlayRunnable(private val activity: GamePlayActivity, private val index: Int) : Runnable {

    override fun run() {
        when (index) {
            0 -> {
                activity.mCasinoGameLauncher.loadUrl("javascript:(function triggerGeoRenew() {window.postMessage('onGeolocationRenew', '*')} )()")
                AppListener.logInfo("triggerGeolocationRenew")
            }
            1 -> {
                activity.mCasinoGameLauncher.loadUrl(
                    "javascript:(function wrprF() {window.postMessage({" +
                            "'type': 'BACK_TO_FOREGROUND'" +
                            "}, '*')} )()"
                )
                AppListener.logInfo("triggerDailyChancesTimerUpdate-gamePlayActivity")
            }
            2 -> {
                activity.mCasinoGameLauncher.loadUrl("javascript:window.dispatchEvent(new CustomEvent('onBackPressed'))")
                AppListener.logInfo("triggerBackPromptDialog")
            }
            3 -> {
                activity.mCasinoGameLauncher
                    .loadUrl(
                        "javascript:(function wrprF() {window.postMessage({" +
                                "'type': 'VERIFY_REALITY_CHECK'" +
                                "}, '*')} )()"
                    )
                AppListener.logInfo("triggerAlraDorVerification-game")
            }
            else -> activity.mCasinoGameLauncher.reload()
        }
    }
}
