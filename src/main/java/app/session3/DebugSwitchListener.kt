/*
 * Writes the state of a debug-screen switch into the casino config's shared preferences, one
 * boolean key per switch. Indexes 0 to 3 write through a preference editor directly and then log
 * the value they read back. Indexes 4 and above go through StringHelpers.putBooleanPref and log
 * nothing. The editor writes use apply, which stores to disk in the background, but the new value
 * is already visible in memory when it is read back on the next line.
 */
package app.session3

import unnamed.StringHelpers

import android.widget.CompoundButton
import app.bridge2.AppListener
import com.valtavik.template.presentation.DebugConfigActivity

/**
 * The index picks which preference key the switch writes; every index from 7 upward falls to
 * "igt_prisatia".
 */
class DebugSwitchListener(private val activity: DebugConfigActivity, private val index: Int) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (index) {
            0 -> {
                activity.casinoConfig.repository.preferences.edit().putBoolean("awSDK", isChecked).apply()
                // Index 0 logs what isAwSdkEnabled reports rather than the raw preference, so the
                // log shows the config's view of the flag.
                AppListener.logDebug(activity.casinoConfig.isAwSdkEnabled().toString())
            }
            1 -> {
                activity.casinoConfig.repository.preferences.edit().putBoolean("forceV3", isChecked).apply()
                AppListener.logDebug(
                    activity.casinoConfig.repository.preferences.getBoolean("forceV3", false).toString()
                )
            }
            2 -> {
                activity.casinoConfig.repository.preferences.edit().putBoolean("animatedTrailer", isChecked).apply()
                // The read-back default is true here and for index 3, but false for index 1. A
                // default only takes effect when the key is missing, and the key was written just
                // above.
                AppListener.logDebug(
                    activity.casinoConfig.repository.preferences.getBoolean("animatedTrailer", true).toString()
                )
            }
            3 -> {
                activity.casinoConfig.repository.preferences.edit().putBoolean("wonka", isChecked).apply()
                AppListener.logDebug(
                    activity.casinoConfig.repository.preferences.getBoolean("wonka", true).toString()
                )
            }
            4 -> StringHelpers.putBooleanPref(activity.casinoConfig.repository.preferences, "gcMessage", isChecked)
            5 -> StringHelpers.putBooleanPref(activity.casinoConfig.repository.preferences, "isQubitEnabled", isChecked)
            6 -> StringHelpers.putBooleanPref(activity.casinoConfig.repository.preferences, "isAmplitudeProdEnv", isChecked)
            else -> StringHelpers.putBooleanPref(activity.casinoConfig.repository.preferences, "igt_prisatia", isChecked)
        }
    }
}
