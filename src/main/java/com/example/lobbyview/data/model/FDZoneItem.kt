/*
 * Gson model for one entry in a zone body slice's item list.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class FDZoneItem(
    @SerializedName("data") val data: FDZoneItemData?,
    val id: String,
    val uid: String,
    val type: String?
)
