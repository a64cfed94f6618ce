/*
 * Groups an optional region, game info item and footer, each null by default.
 */
package com.example.lobbyview.data.repository.model

data class GameInfo(
    val region: Region? = null,
    val gameInfoItem: GameInfoItem? = null,
    val footer: Footer? = null
)
