/*
 * Mutable link holder pairing an optional link type with an optional URL.
 */
package com.example.lobbyview.data.repository.model

data class SecondaryLink(

	var link_type: String? = null,

	var url: String? = null
)
