/*
 * Receives a server time string and turns it into activity timing fields, with the kind choosing
 * the target activity. Kind 0 fills GamePlayActivity's sessionTime and gameTime from the string.
 * Any other kind sets MainActivityV33's sessionStartTime and raises hasPendingReset.
 */
package app.session3

import app.webview4.BaseWebViewActivity
import app.servertime.ServerTimeCallback
import com.valtavik.template.presentation.GamePlayActivity
import com.valtavik.template.presentation.MainActivityV33

class ServerTimeListener(
    val target: BaseWebViewActivity,
    val kind: Int
) : ServerTimeCallback {

    override fun setServerTime(serverTime: String) {
        when (kind) {
            0 -> {
                // The target must be a GamePlayActivity for kind 0 and a MainActivityV33
                // otherwise, or the cast throws a ClassCastException.
                val activity = target as GamePlayActivity
                activity.sessionTime = com.bumptech.glide.c_2.v0(serverTime)
                activity.gameTime = com.bumptech.glide.c_2.w0(serverTime)
                // Zero means unset: only the first response seeds serverTime and sets
                // pageLoaded.
                if (activity.serverTime == 0L) {
                    activity.serverTime = activity.sessionTime
                    activity.pageLoaded = true
                }
            }
            else -> {
                val mainActivity = target as MainActivityV33
                com.bumptech.glide.c_2.v0(serverTime)
                // Only the w0 result is stored here, and the flag tells the activity that a new
                // start time has arrived.
                mainActivity.sessionStartTime = com.bumptech.glide.c_2.w0(serverTime)
                mainActivity.hasPendingReset = true
            }
        }
    }
}
