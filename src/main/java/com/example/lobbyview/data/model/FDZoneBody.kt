/*
 * Gson model for one body slice; the JSON "primary" object becomes its category.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class FDZoneBody(
    @SerializedName("slice_type") val sliceType: String?,
    val items: List<FDZoneItem>,
    @SerializedName("primary") val category: FDCategory?
)
