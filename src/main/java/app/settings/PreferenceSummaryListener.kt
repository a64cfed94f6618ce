/*
 * Gives the preference its new value as text through h and accepts the change.
 */
package app.settings

import androidx.preference.Preference

class PreferenceSummaryListener {
    val next: PreferenceSummaryListener? = null

    fun notifyChange(
        preference: Preference,
        value: Any,
    ): Boolean {
        preference.h(value.toString())

        // next is fixed to null, so this always returns true.
        return next?.notifyChange(preference, value) ?: true
    }
}
