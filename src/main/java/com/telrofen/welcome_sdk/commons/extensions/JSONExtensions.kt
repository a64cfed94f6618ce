package com.telrofen.welcome_sdk.commons.extensions

import org.json.JSONArray
import org.json.JSONObject

/** The array under [key]; a missing or non-array value throws JSONException, which the parsers catch. */
fun JSONObject.jsonArray(key: String): JSONArray = getJSONArray(key)
