/*
 * Groups a lobby's region, zones, footer and navigation; only zones is reassignable, and it
 * defaults to an empty list.
 */
package com.example.lobbyview.data.repository.model

import com.example.lobbyview.navigation.domain.model.NavigationDomain
import java.util.ArrayList

data class Lobby(
    val region: Region? = null,
    var zones: List<BaseZone> = ArrayList(),
    val footer: Footer? = null,
    val navigation: NavigationDomain? = null
)
