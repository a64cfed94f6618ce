/*
 * Gson maps the JSON keys _members and _ref onto these properties.
 */
package com.valtavik.template.session.data.model

import com.google.gson.annotations.SerializedName

data class UserSession(
    @SerializedName("_members") val members: List<String>?,
    @SerializedName("_ref") val ref: String?
)
