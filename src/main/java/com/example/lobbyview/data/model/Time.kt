/*
 * Gson fills this time response from the JSON datetime and timezone keys and an untyped, nullable
 * error key.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class Time(
    @SerializedName("datetime")
    val datetime: String,
    @SerializedName("timezone")
    val timezone: String,
    @SerializedName("error")
    val error: Any?
)
