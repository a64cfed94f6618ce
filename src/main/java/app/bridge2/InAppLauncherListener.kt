package app.bridge2

import android.app.Activity
import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.inappmessage.MessageButton
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener
import com.valtavik.template.presentation.GamePlayActivity

/**
 * Handles opening GamePlayActivity from an In-App Message, closing any currently open
 * GamePlayActivity and dismissing the current in-app message in the process.
 */
class InAppLauncherListener : IInAppMessageManagerListener {
    override fun onInAppMessageButtonClicked(
        inAppMessage: IInAppMessage,
        button: MessageButton
    ): Boolean {
        val buttonUrl: String = button.uri.toString()
        // Only button URIs containing "//launcher" are handled here. All others get the default
        // listener behaviour.
        if (buttonUrl.contains("//launcher")) {
            val activity: Activity? = BrazeInAppMessageManager.getInstance().activity
            // Without a current activity nothing is opened, but the message is still dismissed and
            // the click is still reported as handled.
            if (activity != null) {
                AppListener.openGamePlay(activity, buttonUrl)
            }

            // Close any currently open GamePlayActivity
            if (activity is GamePlayActivity) {
                // Finished after openGamePlay, which already used this activity as the starting
                // context.
                activity.finish()
            }

            // Dismiss the current in-app message without animating since the GamePlayActivity has already
            // been started
            inAppMessage.animateOut = false
            BrazeInAppMessageManager.getInstance().hideCurrentlyDisplayingInAppMessage(false)
            // Returning true reports the click as handled here.
            return true
        }

        return super.onInAppMessageButtonClicked(inAppMessage, button)
    }
}
