/*
 * Gson model for a zone's content, read from the JSON under FDZone's "data" key.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

/**
 * Renamed fields follow JSON keys, for example "portrait" fills exclusiveBody and "select_game"
 * fills exclusiveGameInfo.
 */
data class FDZoneData(
    val body: List<FDZoneBody>,
    @SerializedName("portrait") val exclusiveBody: List<FDExclusiveZoneBody>,
    val title: List<FDName>?,
    val icon: String? = "",
    @SerializedName("select_game") val exclusiveGameInfo: FDZoneItem?,
    @SerializedName("video_trailer") val videoTrailer: VideoTrailer?,
    @SerializedName("launch_date") val launchDate: String?,
    val description: List<FDDescription>?,
    val category: FDCategoryData?
)
