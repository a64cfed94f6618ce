/*
 * Product layout settings read by Gson: an optional footer, top and bottom navigation, theme name
 * and bonus draw string.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class FDProductData(
    val footer: FDFooter?,
    @SerializedName("top_navigation") val topNavigation: FDNavigation,
    @SerializedName("bottom_bar") val bottomBar: FDNavigation,
    @SerializedName("theme_name") val themeName: String,
    @SerializedName("bonus_draw") val bonusDraw: String
)
