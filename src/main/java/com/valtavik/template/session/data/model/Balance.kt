/*
 * Balance amounts read from JSON keys dfs, sb, casino and sg; any may be null.
 */
package com.valtavik.template.session.data.model

import com.google.gson.annotations.SerializedName

data class Balance(
    @SerializedName("dfs") val dfs: Double?,
    @SerializedName("sb") val sb: Double?,
    @SerializedName("casino") val casino: Double?,
    @SerializedName("sg") val sg: Double?
)
