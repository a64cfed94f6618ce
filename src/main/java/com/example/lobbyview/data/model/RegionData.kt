/*
 * Holds one region's locale and status strings, read from JSON.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class RegionData(
    @SerializedName("locale")
    val locale: String,
    @SerializedName("status")
    val status: String
)
