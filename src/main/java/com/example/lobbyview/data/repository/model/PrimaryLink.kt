/*
 * Describes one link by its type, URL and action, each mutable and defaulting to null.
 */
package com.example.lobbyview.data.repository.model

data class PrimaryLink(
    var link_type: String? = null,
    var url: String? = null,
    var action: String? = null
)
