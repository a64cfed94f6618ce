/*
 * Answers the two buttons of a dialog, with the index picking both the host activity type and the
 * action. Indexes 0 to 2 need a LandingActivity host and open location settings, this app's
 * details settings, or a store page, and do nothing on dismiss. Any other index needs a
 * GamePlayActivity, opens location settings on confirm and closes the game on dismiss. A host of
 * the wrong type makes the cast throw ClassCastException.
 */
package app.session3

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import app.dialog.DialogListener
import com.valtavik.template.presentation.GamePlayActivity
import com.valtavik.template.presentation.LandingActivity

class LandingActionHandler(private val host: AppCompatActivity, private val index: Int) : DialogListener {

    override fun onConfirm() {
        when (index) {
            0 -> {
                (host as LandingActivity).startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            1 -> {
                // The bare cast smart-casts host to LandingActivity for the lines below, or throws
                // if it is not one.
                host as LandingActivity
                val readPsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${host.getPackageName()}")).apply {
                    addCategory (Intent.CATEGORY_DEFAULT)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                host.startActivity(readPsIntent)
            }
            2 -> {
                (host as LandingActivity).startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.games"))
                )
            }
            else -> {
                host as GamePlayActivity
                host.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        }
    }

    override fun onDismiss() {
        when (index) {
            0, 1, 2 -> {}
            else -> GamePlayActivity.closeWithoutRedirect(host as GamePlayActivity)
        }
    }

}
