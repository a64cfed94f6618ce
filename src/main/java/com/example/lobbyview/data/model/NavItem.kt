/*
 * Holds one navigation entry decoded by Gson, each property bound to its JSON key; only icon and
 * itemType are declared nullable.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class NavItem(
    @SerializedName("name")
    val name: String,
    @SerializedName("link")
    val link: Link,
    @SerializedName("external_link")
    val externalLink: ExternalLink,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("item_type")
    val itemType: String?,
    @SerializedName("custom_image")
    val customImage: CustomImage
)
