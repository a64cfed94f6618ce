/*
 * Saves byte arrays in SharedPreferences as bracketed, comma-separated text and parses that text
 * back into bytes.
 */
package storage

import android.content.SharedPreferences
import persistence.ByteStore

class PrefsByteStore(
    private val prefs: SharedPreferences
) : ByteStore {

    // Bytes are stored in list form, e.g. "[1, -2, 3]"
    override fun loadBytes(key: String): ByteArray? {
        val str = prefs.getString(key, null) ?: return null
        fun List<String>.dropLastWhileEmpty(): List<String> {
            for (index in indices.reversed()) {
                if (this[index].isNotEmpty())
                    return take(index + 1)
            }
            return emptyList()
        }
        // Removes the surrounding brackets and assumes at least two characters. For example, "[1,
        // -2]" becomes "1, -2" and then the list ["1","-2"]. "[]" splits to [""], which
        // dropLastWhileEmpty turns into an empty array.
        val items = str.substring(1, str.length - 1)
        return items.split(", ").dropLastWhileEmpty().toTypedArray().let { array ->
            ByteArray(array.size) { i -> array[i].toByte() }
        }
    }

    /**
     * A null array puts a null string, which SharedPreferences treats as removing the key. commit
     * writes synchronously and returns whether the write succeeded.
     */
    override fun saveBytes(key: String, bytes: ByteArray?): Boolean {
        return prefs.edit()
            .putString(key, bytes?.joinToString(", ", "[", "]"))
            .commit()
    }
}
