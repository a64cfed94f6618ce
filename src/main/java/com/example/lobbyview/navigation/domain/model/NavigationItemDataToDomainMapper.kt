package com.example.lobbyview.navigation.domain.model

import com.example.lobbyview.data.model.NavItem
import com.example.lobbyview.navigation.data.model.NavigationItemData
import com.example.lobbyview.navigation.data.model.Type
import com.mohegan.casino.R

class NavigationItemDataToDomainMapper(val typeMapper: NavigationTypeDataToDomainMapper) {
    /**
     * The item's image names a drawable of the app; an unknown or missing name gives 0 (no icon).
     */
    fun toDomain(item: NavigationItemData): NavigationItemDomain {
        val imageId = item.image?.let { name ->
            try { R.drawable::class.java.getField(name).getInt(null) } catch (e: Exception) { 0 }
        } ?: 0
        return NavigationItemDomain(item.title, imageId, typeMapper.toDomain(item.type))
    }

    /**
     * A CMS navigation item: a web link opens its URL, a document link to a game opens the game, any
     * other document link opens that in-app page; anything else is unknown.
     */
    fun toData(item: NavItem): NavigationItemData {
        val link = item.link
        val type = when {
            item.externalLink.linkType == "Web" && item.externalLink.url.isNotEmpty() ->
                Type.WebPage(item.externalLink.url)
            link.linkType == "Document" && link.type == "game" && link.id != null && link.uid != null ->
                Type.Game(link.id, link.uid)
            link.linkType == "Document" && link.type != null && link.uid != null ->
                Type.InAppPage(link.type, link.uid)
            else -> Type.Unknown(link.type ?: link.linkType)
        }
        return NavigationItemData(item.name, item.icon, type)
    }
}
