/*
 * Holds locale code, status and region strings, all nullable.
 */
package com.example.lobbyview.data.model

data class FDCurrentRegion (
    val localeCode: String?,
    val status: String?,
    val region: String?
)
