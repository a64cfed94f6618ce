/*
 * Maps a JSON count, read as a Double, plus an optional URL.
 */
package com.valtavik.template.session.data.model

import com.google.gson.annotations.SerializedName

data class RosterDetails(
    @SerializedName("count") val count: Double?,
    @SerializedName("_url") val url: String?
)
