/*
 * Turns a map of string keys to nullable floats into JSON object text and back, so such maps can
 * be stored as text. encode writes a null value as an empty string and decode reads an empty
 * string as 0F, so null entries come back as zero.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import org.json.JSONException
import org.json.JSONObject

public object MapStringFloatTypeConverter {
    @JvmStatic
    public fun encode(value: Map<String, Float?>?): String? {
        // A null map gives null, whereas MapStringStringTypeConverter gives an empty string.
        if (value == null) {
            return null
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

    @JvmStatic
    @Throws(JSONException::class)
    public fun decode(data: String?): Map<String, Float>? {
        if (data == null) {
            return null
        }

        val map = LinkedHashMap<String, Float>()
        val json = JSONObject(data)
        val iterator: Iterator<String> = json.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            // getString also returns numbers written by encode as text, which toFloat then parses;
            // text that is not a number throws NumberFormatException.
            val string = json.getString(key)

            val value: Float =
                if (string.isNotEmpty()) {
                    string.toFloat()
                } else {
                    // For example, {"a":""} decodes to a mapped to 0.0F, not to a missing or null
                    // entry.
                    0F
                }

            map.put(key, value)
        }

        return map
    }
}
