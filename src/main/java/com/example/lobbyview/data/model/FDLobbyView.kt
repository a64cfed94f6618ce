/*
 * Top-level lobby model joining nullable region info with a nullable page configuration.
 */
package com.example.lobbyview.data.model

data class FDLobbyView(
    val regionInfo: FDRegionInfo?,
    val pageConfig: FDPageConfig?,
)
