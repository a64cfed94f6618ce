/*
 * Maps a JSON link object through Gson; every field except linkType is declared nullable, and url
 * stays untyped.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

/**
 * Callers must null-check each field except linkType before using it.
 */
data class Link(
    @SerializedName("id")
    val id: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("lang")
    val lang: String?,
    @SerializedName("uid")
    val uid: String?,
    @SerializedName("link_type")
    val linkType: String,
    @SerializedName("data")
    val data: NavDataX?,
    @SerializedName("url")
    val url: Any?,
    @SerializedName("alternate_languages")
    val alternateLanguages: List<AlternateLanguage>?
)
