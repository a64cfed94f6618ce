/*
 * Pairs region info with a recommended-page configuration, read by Gson from same-named keys.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class FDRecommended(
    @SerializedName("regionInfo") val regionInfo: RegionInfo,
    @SerializedName("pageConfig") val pageConfig: RecommendedPageConfig
)
