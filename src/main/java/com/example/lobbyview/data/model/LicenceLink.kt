/*
 * Holds a licence link from JSON: a url object and an untyped label, mapped by Gson.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class LicenceLink(
    @SerializedName("url")
    val url: Url,
    @SerializedName("label")
    val label: Any
)
