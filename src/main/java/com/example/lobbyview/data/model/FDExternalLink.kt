/*
 * Pairs a link_type string with a url, and Gson matches both by property name.
 */
package com.example.lobbyview.data.model

data class FDExternalLink (
    val link_type: String?,
    val url: String?
)
