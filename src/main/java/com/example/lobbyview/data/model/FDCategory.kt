/*
 * Gson maps category, banner_type and bonus onto camelCase properties; all three may be null.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class FDCategory(
    @SerializedName("category") val categoryData: FDCategoryData?,
    @SerializedName("banner_type") val bannerType: String?,
    @SerializedName("bonus") val bonus: String?
)
