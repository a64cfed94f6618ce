package androidx.activity

import com.valtavik.template.presentation.GamePlayActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A merged Runnable of the app (R8 host under a library package): [kind] picks what it runs for
 * [owner]. 21: the game screen's clocks, once a second while the screen is resumed (GamePlayActivity
 * posts it in onResume and removes it in onPause). The server clock advances by a second; the
 * session and game clocks show the time since their start on the server clock.
 */
class k_2(private val owner: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            21 -> {
                val activity = owner as GamePlayActivity
                // The clocks start once the first server time has arrived (ServerTimeListener).
                if (activity.serverTime > 0L) {
                    if (!activity.sessionPaused) {
                        activity.serverTime += 1000L
                    }
                    activity.serverTimeView?.text =
                        SimpleDateFormat("HH:mm:ss", Locale.US).format(Date(activity.serverTime))
                    activity.sessionTimeView?.text =
                        activity.formatTime((activity.serverTime - activity.sessionTime).coerceAtLeast(0L) / 1000L)
                    activity.gameTimeView?.text =
                        activity.formatTime((activity.serverTime - activity.gameTime).coerceAtLeast(0L) / 1000L)
                }
                activity.handler.postDelayed(this, 1000L)
            }
        }
    }
}
