/*
 * Uses the same three keys as Image, but decodes "medium" and "small" into MediumX and SmallX.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class ImageX(
    @SerializedName("url")
    val url: String,
    @SerializedName("medium")
    val medium: MediumX,
    @SerializedName("small")
    val small: SmallX
)
