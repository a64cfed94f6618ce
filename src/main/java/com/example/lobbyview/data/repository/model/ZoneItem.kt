/*
 * Holds one zone entry's image, game, provider and jackpot fields, plus optional nested carousel
 * and exclusive-zone items, as an immutable value.
 */
package com.example.lobbyview.data.repository.model

/**
 * Every property has a default, so ZoneItem() needs no arguments; omitted strings start empty,
 * while jackpotValue, ganId and both nested items start null.
 */
data class ZoneItem(
    val name: String? = "",
    val type: String? = "",
    val subType: String? = "",
    val label: String? = "",
    val jackpotValue: Double? = null,
    val logoImage: String? = "",
    val backgroundImage: String? = "",
    val flattenImage: String? = "",
    val gameId: String? = "",
    val gameUID: String? = "",
    val ganId: Int? = null,
    val providerRef: String? = "",
    val provider: String? = "",
    val customBackgroundColor: String? = "",
    val videoTrailerUrl: String? = "",
    val nativeDescription: String? = "",
    val flattenedImage: String? = "",
    val copyright: String? = "",
    val rgi : String ? = "",
    val carouselItem: CarouselItem? = null,
    val exclusiveZoneItem : ExclusiveZoneItem?=null
)
