/*
 * Holds one game's display and identity details; every field is optional, so GameInfoItem() is a
 * valid empty value.
 */
package com.example.lobbyview.data.repository.model

import com.example.lobbyview.data.model.FDDescription
import java.util.ArrayList

/**
 * Most strings default to empty text, but backgroundColor and ganId default to null, so callers
 * must handle both.
 */
data class GameInfoItem(
    val label: String? = "",
    val logoImage: String? = "",
    val backgroundColor: String? = null,
    val screenshots: List<String>? = ArrayList(),
    val gameId: String ? = "",
    val ganId: Int ? = null,
    val provider: String? = "",
    val providerRef: String? = "",
    val seoGameDescriptionHeadline: String? = "",
    val seoGameDescription: List<FDDescription> ? = ArrayList(),
    val gameName: String? = "",
    val gameUid: String ? = "",
    val rgi: String ? = "",

    )
