/*
 * Gson model for one zone: its JSON "data" object plus a uid.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class FDZone(
    @SerializedName("data") val zoneData: FDZoneData?,
    val uid: String?
)
