/*
 * Maps a JSON image that has a "url" string and nested "medium" and "small" objects.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("url")
    val url: String,
    @SerializedName("medium")
    val medium: Medium,
    @SerializedName("small")
    val small: Small
)
