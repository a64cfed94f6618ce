/*
 * Named selectors, each pulling one value out of a JSON object, so field lookups can be passed
 * around as plain functions.
 */
package app.network.api

import com.bumptech.glide.c_2
import org.json.JSONObject

internal typealias JsonFieldSelector = (JSONObject) -> Any?

internal val entries: JsonFieldSelector = { it.getJSONObject("entries") }
internal val firstName: JsonFieldSelector = { c_2.valueOrNull(it, "first_name") }
internal val lastName: JsonFieldSelector = { c_2.valueOrNull(it, "last_name") }
internal val fullAvatar: JsonFieldSelector = { c_2.valueOrNull(it, "full_avatar") }
/**
 * The getJSONObject and getJSONArray selectors throw JSONException when the key is missing or
 * holds another type.
 */
internal val mfa: JsonFieldSelector = { it.getJSONObject("mfa") }
internal val experience: JsonFieldSelector = { c_2.valueOrNull(it, "experience") }
internal val expertLevel: JsonFieldSelector = { c_2.valueOrNull(it, "expert_level") }
internal val expertReasons: JsonFieldSelector = { it.getJSONArray("expert_reasons") }
/**
 * An empty users array throws here.
 */
internal val currentUser: JsonFieldSelector = { it.getJSONArray("users").getJSONObject(0) }
