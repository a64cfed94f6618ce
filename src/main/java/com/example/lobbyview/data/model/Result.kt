/*
 * Maps one JSON result: ids, type, language, alternate languages and a Data payload.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

/**
 * The url field is typed Any, so Gson keeps whatever JSON shape arrives, such as a string or map.
 */
data class Result(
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
    @SerializedName("alternate_languages")
    val alternateLanguages: List<AlternateLanguage>,
    @SerializedName("data")
    val data: Data
)
