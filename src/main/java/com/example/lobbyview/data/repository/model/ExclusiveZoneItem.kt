/*
 * Immutable set of image, launch date and button text values for an exclusive zone item; all
 * fields default to empty strings except description.
 */
package com.example.lobbyview.data.repository.model

import com.example.lobbyview.data.model.FDDescription

data class ExclusiveZoneItem(
    val logoImage: String? = "",
    val bigLogoImage: String? = "",
    val background: String? = "",
    val modalBackground: String? = "",
    val goldenTicketImage: String? = "",
    val exclusiveImage: String? = "",
    val launchDate: String? = "",
    val counterBackgroundImage: String? = "",
    val ctaButtonText: String? = "",
    val description: FDDescription?,
    val category: String? = ""
)
