package app.casino

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

class PreferencesHolder(
    val context: Context
) {
    /**
     * The default SharedPreferences for the context, resolved once when this holder is built.
     */
    val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    val sharedPreferences: SharedPreferences
        get() = preferences

    val prefs: SharedPreferences
        get() = preferences

    /** The region picked on the launch screen; CasinoSettingsStore.state reads it back. */
    fun setState(state: String) {
        preferences.edit().putString("state", state).apply()
    }

    /** The welcome text shown on this launch, so the next launch shows another one. */
    fun setLaunchedDisplayText(text: String) {
        preferences.edit().putString("launchedDisplayText", text).apply()
    }
}
