/*
 * Lazily creates one main-looper Handler shared by the whole process, and turns a token's parts
 * into JSON array text; store writes such text under UriSource.TOKEN, where UriSource.getToken
 * reads element 0 as the cookie name and element 1 as the value.
 */
package provider;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;

import app.crash2.PxSdk;
import app.label.Label;
import storage.UriSource;

/**
 * The legacy SDK's main-thread handler, and a token built from its parts and kept in the SDK's
 * store.
 */
public final class MainHandlerProvider {
    public static final Label logger = Label.of(MainHandlerProvider.class.getSimpleName());

    private static Handler handler;

    public final String[] parts;

    public MainHandlerProvider(String[] parts) {
        this.parts = parts;
    }

    /**
     * Synchronized so that concurrent first calls create only one Handler.
     */
    public static synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    /**
     * Keeps part order: {"a", "b"} gives ["a","b"].
     */
    public String toValue() {
        JSONArray array = new JSONArray();
        for (String part : parts) {
            array.put(part);
        }
        return array.toString();
    }

    public static void store(String value) {
        ((SharedPreferences) UriSource.get(PxSdk.getInstance().context).preferences).edit().putString(UriSource.TOKEN, value).apply();
    }
}
