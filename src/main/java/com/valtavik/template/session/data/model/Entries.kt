/*
 * Pairs live and upcoming EntryDetails from JSON; either may be null when absent.
 */
package com.valtavik.template.session.data.model

import com.google.gson.annotations.SerializedName

data class Entries(
    @SerializedName("live") val live: EntryDetails?,
    @SerializedName("upcoming") val upcoming: EntryDetails?
)
