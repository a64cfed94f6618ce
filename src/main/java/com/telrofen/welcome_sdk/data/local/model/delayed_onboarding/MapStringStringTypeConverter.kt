package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import org.json.JSONObject

public object MapStringStringTypeConverter {
    @JvmStatic
    public fun encode(value: Map<String, String?>?): String {
        if (value == null) {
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
}
