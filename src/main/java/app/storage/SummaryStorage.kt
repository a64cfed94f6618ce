package app.storage

import android.content.Context
import android.content.SharedPreferences

/**
 * The SDK's values per app id, in one SharedPreferences file. [init] gives it the context (the
 * SDK's start and the doctor's repository do); before that nothing is kept and reads give null.
 * save/store (write) and load (read) are the same calls under the callers' names.
 */
object SummaryStorage {
    @Volatile
    private var preferences: SharedPreferences? = null

    @JvmStatic
    fun init(context: Context) {
        if (preferences == null) {
            preferences = context.applicationContext.getSharedPreferences("com.evreren.mobile_sdk", Context.MODE_PRIVATE)
        }
    }

    private fun name(key: StorageKey, appId: String) = "${key.key}_$appId"

    /** A null value removes the entry. */
    @JvmStatic
    fun write(value: String?, key: StorageKey, appId: String) {
        val editor = preferences?.edit() ?: return
        if (value == null) editor.remove(name(key, appId)) else editor.putString(name(key, appId), value)
        editor.commit()
    }

    @JvmStatic
    fun read(key: StorageKey, appId: String): String? = preferences?.getString(name(key, appId), null)

    @JvmStatic
    fun save(value: String?, key: StorageKey, appId: String?) = write(value, key, appId.toString())

    @JvmStatic
    fun store(value: String?, key: StorageKey, appId: String) = write(value, key, appId)

    @JvmStatic
    fun load(key: StorageKey, appId: String?): String? = read(key, appId.toString())
}
