/*
 * Gson model that keeps only the link_type field as linkType.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class CustomImage(
    @SerializedName("link_type")
    val linkType: String
)
