package com.cylanix.android.awwebview.tools

import org.json.JSONException
import org.json.JSONObject

/**
 * True when the string is a JSON object.
 */
fun String.isValidJson(): Boolean = try {
    JSONObject(this)
    true
} catch (e: JSONException) {
    false
}
