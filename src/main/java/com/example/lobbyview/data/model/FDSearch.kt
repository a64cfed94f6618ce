/*
 * Pairs region info with a search page configuration from the keys regionInfo and pageConfig.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class FDSearch(
    @SerializedName("regionInfo") val regionInfo: RegionInfo,
    @SerializedName("pageConfig") val pageConfig: PageConfig
)
