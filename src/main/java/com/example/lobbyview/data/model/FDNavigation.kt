/*
 * Navigation document mapped with Gson, where each property takes the JSON key named in its
 * SerializedName; only url is nullable.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class FDNavigation(
    @SerializedName("id") val id: String,
    @SerializedName("uid") val uid: String,
    @SerializedName("url") val url: Any?,
    @SerializedName("type") val type: String,
    @SerializedName("lang") val lang: String,
    @SerializedName("alternate_languages") val alternateLanguages: List<AlternateLanguage>,
    @SerializedName("data") val data: NavData
)
