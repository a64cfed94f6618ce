/*
 * Page content model with zones, a headline and description blocks, each null when missing from
 * the JSON.
 */
package com.example.lobbyview.data.model

import com.example.lobbyview.data.api.CustomZonesDeSerializer
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Zones are parsed by CustomZonesDeSerializer. The headline and descriptions fields accept either
 * their homepage key or the alternate key on input, and Gson writes the first key on output.
 */
data class FDContentData(
    @JsonAdapter(CustomZonesDeSerializer::class)
    val zones: List<FDZone>?,

    @SerializedName(
        value = "homepage_description_headline",
        alternate = ["seo_category_description_headline"])
    val headline: String?,

    @SerializedName(
        value = "homepage_description",
        alternate = ["description"])
    val descriptions: List<FDDescription>?
)
