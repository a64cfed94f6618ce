/*
 * Stores the SDK's chosen locale as a BCP 47 language tag in app-private shared preferences and
 * reads it back, so the choice outlives the process.
 */
package com.ixsafen.android.sdk.capture.common.preferences

import android.content.Context
import java.util.Locale

/**
 * The SDK's stored settings: the locale its screens use.
 */
class PreferencesManager(context: Context) {
    private val preferences = context.getSharedPreferences("ixsafen_preferences", Context.MODE_PRIVATE)

    fun saveLocale(locale: Locale) {
        preferences.edit().putString(KEY_LOCALE, locale.toLanguageTag()).apply()
    }

    fun resetLocale() {
        preferences.edit().remove(KEY_LOCALE).apply()
    }

    /**
     * Null when no locale was saved or after resetLocale.
     */
    fun getLocale(): Locale? = preferences.getString(KEY_LOCALE, null)?.let(Locale::forLanguageTag)

    private companion object {
        const val KEY_LOCALE = "locale"
    }
}
