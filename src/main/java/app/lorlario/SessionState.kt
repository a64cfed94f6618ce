package app.lorlario

import org.json.JSONObject

/**
 * Builds the JSON texts LorlaRio hands to the page (the core config, the wrapper app config).
 * Null values are left out.
 */
class SessionState {
    fun create(values: Map<String, Any?>): String {
        val json = JSONObject()
        for ((key, value) in values) {
            if (value != null) json.put(key, value)
        }
        return json.toString()
    }
}
