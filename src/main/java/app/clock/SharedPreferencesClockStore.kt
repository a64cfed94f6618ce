/*
 * Exposes a SharedPreferences instance as a ClockStore, adding no behavior.
 */
package app.clock

import android.content.SharedPreferences
import app.tracking.ClockStore

class SharedPreferencesClockStore(val sharedPreferences: SharedPreferences) : ClockStore
