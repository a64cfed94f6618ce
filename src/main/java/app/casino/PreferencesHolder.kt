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
}
