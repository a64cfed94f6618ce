package com.example.lobbyview.data.model

// Represents one game entry in a carousel
data class FDZoneItemCarouselItem(
    val data: DataXXX,
    val id: String,
    val lang: String,
    val link_type: String,
    val type: String,
    val uid: String,
    val ganId: Int,
    val rgs_code_mobile: String,
    val providerName: String,
    val gameName: String,
    val rgi: String
)
