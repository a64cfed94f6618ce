/*
 * Gson model holding a locale code, status and region string from JSON.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class CurrentRegion(
    @SerializedName("localeCode")
    val localeCode: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("region")
    val region: String
)
