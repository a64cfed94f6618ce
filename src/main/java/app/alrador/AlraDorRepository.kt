package app.alrador

import android.content.SharedPreferences

/**
 * Where the reality check keeps its state ("last_reality_check_time"): the
 * "reality_check_shared_pref" preferences the graph sets.
 */
class AlraDorRepository {
    lateinit var preferences: SharedPreferences

    val prefs: SharedPreferences
        get() = preferences
}
