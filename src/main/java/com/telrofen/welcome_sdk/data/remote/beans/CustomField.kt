package com.telrofen.welcome_sdk.data.remote.beans

import org.json.JSONObject

/** One custom field the server configured for the custom-fields module, as the server sent it. */
class CustomField(val json: JSONObject) {

    companion object {
        fun fromJson(json: JSONObject): CustomField = CustomField(json)
    }
}
