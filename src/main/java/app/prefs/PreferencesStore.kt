/*
 * Reads and writes single string and boolean values in named SharedPreferences files, opening the
 * file in private mode on every call. Writes use apply(), so the value is visible in memory at
 * once and reaches disk asynchronously.
 */
package app.prefs

import android.content.Context

class PreferencesStore(val context: Context) : PreferenceStorage {

    fun putString2(file: String, key: String, value: String?) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE)
            .edit()
            .putString(key, value)
            .apply()
    }

    /**
     * Returns null when the key is absent.
     */
    fun getString2(file: String, key: String): String? {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE)
            .getString(key, null)
    }

    fun putBoolean2(file: String, key: String, value: Boolean) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(key, value)
            .apply()
    }

    fun getBoolean2(file: String, key: String, default: Boolean): Boolean {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE)
            .getBoolean(key, default)
    }

    /**
     * Returns default when the key is absent, and an empty string if the lookup still yields null.
     */
    fun getStringOrDefault(file: String, key: String, default: String): String {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE)
            .getString(key, default)
            ?: ""
    }
}
