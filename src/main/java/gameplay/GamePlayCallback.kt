package gameplay

import android.content.Intent
import android.provider.Settings
import com.valtavik.template.presentation.GamePlayActivity
import dialogs.OnOptionClickListener

/**
 * The game screen's location callbacks, by kind: 0 location permission granted (the game loads if
 * location is on), 3 the location dialog's action (opens the device's location settings).
 */
class GamePlayCallback(private val activity: GamePlayActivity, private val kind: Int) : () -> Unit, OnOptionClickListener {

    override fun invoke() {
        when (kind) {
            0 -> activity.launchGameIfLocationEnabled()
            else -> activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }

    override fun onOptionClick() = invoke()
}
