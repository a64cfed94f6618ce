/*
 * Gson model for one alternate-language entry that Content lists under alternate_languages.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class AlternateLanguage(
    @SerializedName("id")
    val id: String,
    @SerializedName("uid")
    val uid: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("lang")
    val lang: String
)
