/*
 * Carries one game's info-page data, such as its label, provider, logos, screenshots and SEO
 * descriptions; the lists and several identifiers are nullable.
 */
package com.example.lobbyview.data.model

data class FDGameInfoData(
    val custom_background_color: String,
    val ganid: Int?,
    val label: String,
    val logo: List<FDImageData>?,
    val provider: Provider,
    val rgs_code_mobile: String,
    val screenshots: List<FDScreenshotData>?,
    val seo_game_description: List<FDDescription>?,
    val seo_meta_description: String?,
    val seo_game_description_headline: String,
    val display_name: List<FDName>?,
    val gameUid: String?,
    val rgi: String?
)
