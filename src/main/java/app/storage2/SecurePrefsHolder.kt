/*
 * Holds the secure preferences; the context parameter is never stored.
 */
package app.storage2

import android.content.Context
import android.content.SharedPreferences

internal class SecurePrefsHolder(
    applicationContext: Context,
    internal val securePreferences: SharedPreferences,
)
