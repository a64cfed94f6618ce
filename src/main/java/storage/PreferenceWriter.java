package storage;

import android.content.SharedPreferences;

/** The shared "put one string and apply" step of the preference writes (R8 outlined it out of its callers). */
public final class PreferenceWriter {

    private PreferenceWriter() {
    }

    public static void putString(String key, SharedPreferences.Editor editor, String value) {
        editor.putString(key, value).apply();
    }
}
