package com.telrofen.welcome_sdk.commons.utils;

import android.content.Context;

/**
 * Looks up the SDK's translated texts for values that arrive as keys (the government validation's
 * OCR field names and values): the string resource named prefix + key, or the key itself when the
 * app has no such string.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    public static String getTranslatedString(Context context, String prefix, String key) {
        int id = context.getResources().getIdentifier(prefix + key, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : key;
    }
}
