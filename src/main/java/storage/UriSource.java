package storage;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import app.core.AuthToken;

/**
 * The legacy SDK's preference store: one per process, over one SharedPreferences file.
 */
public final class UriSource {
    public static final String VID = "PX_VID";
    public static final String TOKEN = "PX_TOKEN";
    public static final String STATUS = "PX_STATUS";

    private static UriSource source;

    public final Object preferences;

    private UriSource(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences("com.evreren.msdk", Context.MODE_PRIVATE);
    }

    public static synchronized UriSource get(Context context) {
        if (source == null) {
            source = new UriSource(context);
        }
        return source;
    }

    public void setStatus(String status) {
        ((SharedPreferences) preferences).edit().putString(STATUS, status).apply();
    }

    /**
     * The stored token (cookie name, value, ...), with its version taken from the cookie name:
     * _px gives 1, _px2 gives 2, _px3 gives 3, anything else 0.
     */
    public AuthToken getToken() {
        String stored = ((SharedPreferences) preferences).getString(TOKEN, null);
        if (stored == null) {
            return null;
        }
        try {
            JSONArray parts = new JSONArray(stored);
            AuthToken token = new AuthToken();
            String name = parts.optString(0);
            token.version = name.equals("_px") ? 1 : name.equals("_px2") ? 2 : name.equals("_px3") ? 3 : 0;
            token.value = parts.optString(1, null);
            return token;
        } catch (JSONException e) {
            return null;
        }
    }
}
