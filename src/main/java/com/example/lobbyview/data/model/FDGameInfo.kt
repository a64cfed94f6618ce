package com.example.lobbyview.data.model

// Game info page
data class FDGameInfo(val regionInfo: FDRegionInfo?,
                      val pageConfig: FDGameInfoPageConfig?)
