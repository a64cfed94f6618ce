/*
 * Mutable holder for a single optional target URL string.
 */
package com.example.lobbyview.data.repository.model

data class Data(var target_url: String? = "")
