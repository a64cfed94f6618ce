/*
 * Holds a primary link and a secondary link, each with its own text; all four are required, while
 * the external link and item may be null.
 */
package com.example.lobbyview.data.model

import com.example.lobbyview.data.repository.model.PrimaryLink
import com.example.lobbyview.data.repository.model.SecondaryLink

data class FDPrimary(
    val external_link: FDExternalLink?,
    val primary_link_text: String,
    val primary_link: PrimaryLink,
    val secondary_link_text: String,
    val secondary_link: SecondaryLink,
    val item: FDZoneItemCarouselItem?
)
