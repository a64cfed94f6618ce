package com.bumptech.glide

import org.json.JSONException
import org.json.JSONObject

/**
 * The selector's value read from this object, or null where the selector's key is absent (the
 * selectors' getString/getJSONObject/getJSONArray throw JSONException then).
 */
fun <T> JSONObject.optional(selector: (JSONObject) -> T): T? = try {
    selector(this)
} catch (e: JSONException) {
    null
}
