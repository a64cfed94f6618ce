package com.telrofen.welcome_sdk.commons.extensions

import org.json.JSONArray
import org.json.JSONObject

/** The array under [key]; a missing or non-array value throws JSONException, which the parsers catch. */
fun JSONObject.jsonArray(key: String): JSONArray = getJSONArray(key)

/** Each object of the array, mapped with [transform], in order. */
fun <T> JSONArray.mapObjects(transform: (JSONObject) -> T): List<T> = List(length()) { transform(getJSONObject(it)) }
