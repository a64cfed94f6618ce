/*
 * Holds an optional current region, which Gson matches to the key currentRegion.
 */
package com.example.lobbyview.data.model

data class FDRegionInfo(
    val currentRegion: FDCurrentRegion?
)
