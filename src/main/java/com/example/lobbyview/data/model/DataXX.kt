/*
 * Gson model that reads the display_name array into a list.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class DataXX(
    @SerializedName("display_name")
    val displayName: List<DisplayNameX>
)
