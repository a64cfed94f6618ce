/*
 * Pairs a primary and a secondary link with their label texts, beside an optional item and
 * external link, all mutable and defaulting to null.
 */
package com.example.lobbyview.data.repository.model

data class Primary(
    var external_link: ExternalLink? = null,
    var item: Item? = null,
    var primary_link_text: String? = null,
    var primary_link: PrimaryLink? = null,
    var secondary_link_text: String? = null,
    var secondary_link: SecondaryLink? = null,
)
