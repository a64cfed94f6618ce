/*
 * Describes the current region, the coming-soon and maintenance page URLs, and whether the region
 * selector shows.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

/**
 * Regions is keyed by string, and each value gives that region's locale and status.
 */
data class RegionInfo(
    @SerializedName("currentRegion")
    val currentRegion: CurrentRegion,
    @SerializedName("comingSoonPageUrl")
    val comingSoonPageUrl: String,
    @SerializedName("maintenancePageUrl")
    val maintenancePageUrl: String,
    @SerializedName("showRegionSelector")
    val showRegionSelector: Boolean,
    @SerializedName("regions")
    val regions: Map<String, RegionData>
)
