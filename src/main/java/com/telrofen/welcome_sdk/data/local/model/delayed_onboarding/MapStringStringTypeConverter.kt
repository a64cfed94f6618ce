/*
 * Converts a map of string keys to nullable strings into JSON object text and back. Null values
 * are stored as empty strings, so they come back as empty strings rather than null.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import org.json.JSONObject

public object MapStringStringTypeConverter {
    @JvmStatic
    public fun encode(value: Map<String, String?>?): String {
        if (value == null) {
            // A null map becomes an empty string, which decode turns back into null.
            return ""
        }

        val json = JSONObject()
        for ((key, value1) in value) {
            if (value1 != null) {
                json.put(key, value1)
            } else {
                json.put(key, "")
            }
        }

        return json.toString()
    }

    // Reads back what encode wrote (a JSON object of strings).
    @JvmStatic
    public fun decode(data: String?): Map<String, String>? {
        if (data.isNullOrEmpty()) {
            return null
        }

        val map = LinkedHashMap<String, String>()
        // Malformed text throws JSONException from this constructor, although, unlike the float
        // converter, this function does not declare it.
        val json = JSONObject(data)
        val iterator: Iterator<String> = json.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            // getString returns a non-string JSON value as its text, and every key here comes from
            // json.keys(), so a lookup never misses.
            map.put(key, json.getString(key))
        }

        return map
    }
}
