/*
 * Keeps only the JSON link_type string, exposed in Kotlin as linkType.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class NavGameStudio(
    @SerializedName("link_type")
    val linkType: String
)
