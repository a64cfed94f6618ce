/*
 * A mutable pair of link type and URL, both null by default.
 */
package com.example.lobbyview.data.repository.model

data class ExternalLink(
    var link_type: String? = null,
    var url: String? = null
)
