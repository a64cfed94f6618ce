/*
 * Groups a list of Name entries with a list of NavItem entries.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class NavData(
    @SerializedName("name")
    val name: List<Name>,
    @SerializedName("items")
    val items: List<NavItem>
)
