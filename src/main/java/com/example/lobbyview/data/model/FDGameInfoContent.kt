package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

// Game info page
data class FDGameInfoContent(
    val id: String,
    @SerializedName("data")val data: FDGameInfoData?
)
