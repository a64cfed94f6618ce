/*
 * Groups live, upcoming and settled roster details; any group absent from the JSON stays null.
 */
package com.valtavik.template.session.data.model

import com.google.gson.annotations.SerializedName

data class Rosters(
    @SerializedName("live") val live: RosterDetails?,
    @SerializedName("upcoming") val upcoming: RosterDetails?,
    @SerializedName("settled") val settled: RosterDetails?
)
