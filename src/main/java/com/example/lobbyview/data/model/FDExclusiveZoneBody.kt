/*
 * Maps the JSON "primary" object to item and "slice_type" to sliceType, both nullable.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class FDExclusiveZoneBody (
    @SerializedName("primary")
    val item: ExclusiveZoneItemData?,

    @SerializedName("slice_type")
    val sliceType: String?
)
