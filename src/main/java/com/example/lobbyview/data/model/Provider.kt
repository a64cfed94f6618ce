/*
 * Gson model for a provider record; url is typed Any, so Gson fills it with whatever JSON value
 * appears there.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class Provider(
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
    val `data`: DataX
)
