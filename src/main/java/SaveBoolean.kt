import android.content.SharedPreferences

/** Stores [value] under [key] (written in the background, like every app preference). */
fun SharedPreferences.saveBoolean(key: String, value: Boolean) {
    edit().putBoolean(key, value).apply()
}
