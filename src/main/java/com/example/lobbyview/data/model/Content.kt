/*
 * Gson model for one content item, with its payload nested as Data and the alternate_languages
 * array read into a list.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("id")
    val id: String,
    @SerializedName("uid")
    val uid: String,
    @SerializedName("url")
    val url: Any,
    @SerializedName("type")
    val type: String,
    @SerializedName("lang")
    val lang: String,
    @SerializedName("data")
    val data: Data,
    @SerializedName("alternate_languages")
    val alternateLanguages: List<AlternateLanguage>
)
