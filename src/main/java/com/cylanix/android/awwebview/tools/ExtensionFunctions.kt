package com.cylanix.android.awwebview.tools

import java.util.Locale

import org.json.JSONObject

/**
 * Convert `undefined` strings sent from javascript
 * to null strings.
 */
fun String.convertUndefinedToNull(): String? {
    // Comparison ignores case, so "Undefined" also maps to null. Empty or whitespace-only strings
    // map to null too.
    if (this.lowercase(Locale.ROOT) == "undefined" || this.isBlank()) {
        return null
    }
    return this
}

/**
 * Used for parsing strings from scripts that may be null.
 */
fun JSONObject.getStringOrNull(key: String): String? {
    return if (isNull(key)) {
        null
    } else {
        getString(key).convertUndefinedToNull()
    }
}
